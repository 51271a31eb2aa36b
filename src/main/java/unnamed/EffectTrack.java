/*
 * A SlotTrack built from a name and a scene count, whose type source is TrackKind.EFFECT.
 */
package unnamed;

/**
 * A track that the other tracks of its group send to.
 */
public class EffectTrack extends SlotTrack
{
   public EffectTrack(final String name, final int sceneCount)
   {
      super(name, sceneCount);
   }

   @Override
   public ChangeSource getTypeSource()
   {
      return TrackKind.EFFECT;
   }
}
