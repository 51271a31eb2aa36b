/*
 * Declares a single accessor that returns the slot's clip as an untyped object.
 */
package unnamed;

public interface ClipSlot
{
   Object getClip();
}
