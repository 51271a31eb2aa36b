/*
 * A level shape whose computed level is the source level times the setter's mix amount.
 */
package unnamed;

/**
 * A level scaled by the mix amount of its setter.
 */
public class MixLevelRef extends LevelShape
{
   protected MixLevelRef(final boolean inverted)
   {
      super(inverted);
   }

   public static MixLevelRef create(final boolean inverted)
   {
      return new MixLevelRef(inverted);
   }

   @Override
   protected double computeLevel(final double sourceLevel)
   {
      // The setter must be a mix item setter or the cast fails; for example, a level of 0.8 with
      // an amount of 0.5 gives 0.4.
      return sourceLevel * ((MixItemSetter) getSetter()).getMixAmount();
   }
}
