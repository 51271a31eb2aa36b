/*
 * A slot track that reports the main track kind as its type source; the name and scene count pass
 * to the superclass.
 */
package unnamed;

/**
 * A track of clips and devices that plays into its group.
 */
public class MainTrack extends SlotTrack
{
   public MainTrack(final String name, final int sceneCount)
   {
      super(name, sceneCount);
   }

   @Override
   public ChangeSource getTypeSource()
   {
      return TrackKind.MAIN;
   }
}
