/*
 * A track tied to a channel; getKind defaults to null.
 */
package unnamed;

/**
 * Declares no members; the types that extend it name what they add.
 */
public interface ChannelTrack
{

   default ChannelKind getKind()
   {
      return null;
   }
}
