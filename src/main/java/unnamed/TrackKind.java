/*
 * Three track kinds, each holding a fixed integer type id that getTypeId reports as a
 * ChangeSource.
 */
package unnamed;

/**
 * The kinds of track, by the type ids the track code checks.
 */
public enum TrackKind implements ChangeSource
{
   MAIN(2731),
   EFFECT(3002),
   MASTER(1248);

   private final int mTypeId;

   TrackKind(final int typeId)
   {
      mTypeId = typeId;
   }

   @Override
   public int getTypeId()
   {
      return mTypeId;
   }
}
