/*
 * The default methods answer a null track and slot index 0 unless an implementer overrides them.
 */
package unnamed;

/**
 * Declares no members; the types that extend it name what they add.
 */
public interface ItemHolder
{
   default com.drarovan.flt.document.core.iface.TrackNode getTrack()
   {
      return null;
   }
   default int getSlotIndex()
   {
      return 0;
   }
}
