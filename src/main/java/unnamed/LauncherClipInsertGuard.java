/*
 * A ClipInsertGuard with a no-argument constructor and one taking a track, a source, an index and
 * a flag.
 */
package unnamed;

/** Holds an insert of launcher clips from files as one undo step. */
public class LauncherClipInsertGuard extends ClipInsertGuard
{
   public LauncherClipInsertGuard()
   {
   }

   public LauncherClipInsertGuard(AbstractTrack abstractTrack, DeviceSource deviceSource, int index, boolean flag)
   {
   }
}
