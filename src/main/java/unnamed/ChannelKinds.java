/*
 * Maps a source descriptor to a channel kind; of returns null for any input.
 */
package unnamed;

public class ChannelKinds
{
   public static ChannelKind of(SourceDescriptor sourceDescriptor)
   {
      return null;
   }
}
