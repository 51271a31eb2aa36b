/*
 * Level shape that clamps each source level, with create as the public way to build one.
 */
package unnamed;

/**
 * A level kept within 0 and 1, whatever its source reads.
 */
public class SafeLevelRef extends LevelShape
{
   protected SafeLevelRef(final boolean inverted)
   {
      super(inverted);
   }

   public static SafeLevelRef create(final boolean inverted)
   {
      return new SafeLevelRef(inverted);
   }

   @Override
   protected double computeLevel(final double sourceLevel)
   {
      // For example, -0.3 gives 0, 1.7 gives 1 and 0.4 stays 0.4; NaN stays NaN, because Math.max
      // and Math.min pass it through.
      return Math.min(Math.max(sourceLevel, 0), 1);
   }
}
