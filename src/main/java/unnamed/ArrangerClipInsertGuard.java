/*
 * A ClipInsertGuard that can be constructed empty, or from a track, a device source and a flag.
 */
package unnamed;

/** Holds an insert of clips on the arranger from files as one undo step. */
public class ArrangerClipInsertGuard extends ClipInsertGuard
{
   public ArrangerClipInsertGuard()
   {
   }

   public ArrangerClipInsertGuard(AbstractTrack abstractTrack, DeviceSource deviceSource, boolean flag)
   {
   }
}
