/*
 * A slot track that reports the master track kind as its type source; the name and scene count
 * pass to the superclass.
 */
package unnamed;

/**
 * The track every other track of its group plays into.
 */
public class MasterTrack extends SlotTrack
{
   public MasterTrack(final String name, final int sceneCount)
   {
      super(name, sceneCount);
   }

   @Override
   public ChangeSource getTypeSource()
   {
      return TrackKind.MASTER;
   }
}
