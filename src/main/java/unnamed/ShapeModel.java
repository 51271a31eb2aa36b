/*
 * Converts between a unit value and a position by multiplying or dividing by the extent set
 * through setExtent; positionOf never clamps, while valueAt clamps its result to 0 through 1.
 */
package unnamed;

/**
 * Maps the values of a level, 0 to 1, onto positions across a shape's extent, 0 to the extent.
 */
public class ShapeModel implements ItemModel
{
   private final LevelRef mLevel;
   private final ItemSetter mSetter;
   /**
    * Starts at 1, so both conversions are the identity until setExtent runs.
    */
   private double mExtent = 1;

   protected ShapeModel(final LevelRef level, final ItemSetter setter)
   {
      mLevel = level;
      mSetter = setter;
   }

   public static ShapeModel create(final LevelRef level, final ItemSetter setter)
   {
      return new ShapeModel(level, setter);
   }

   public LevelRef getLevel()
   {
      return mLevel;
   }

   @Override
   public void setExtent(final double extent)
   {
      mExtent = extent;
   }

   public double positionOf(final double value)
   {
      return value * mExtent;
   }

   /**
    * The value at a position; positions outside the extent give the nearest end.
    */
   public double valueAt(final double position)
   {
      // For example, with an extent of 200, position 250 gives 1.25, which is clamped to 1, and
      // position -20 gives -0.1, which is clamped to 0.
      return Math.min(Math.max(position / mExtent, 0), 1);
   }
}
