/*
 * Subclasses map the source level through computeLevel. update stores the result, flipped to 1
 * minus it when the shape is inverted, and getLevel returns that stored value until the next
 * update.
 */
package unnamed;

/**
 * A level drawn as a shape: it reads its level from its source when updated and keeps the style
 * it is painted with.
 */
public abstract class LevelShape extends LevelRef
{
   private final boolean mInverted;
   private DataSource mSource;
   private ItemSetter mSetter;
   private PaintStyle mStyle;
   private double mLevel;

   protected LevelShape(final boolean inverted)
   {
      mInverted = inverted;
   }

   public void setSource(final DataSource source)
   {
      mSource = source;
   }

   public DataSource getSource()
   {
      return mSource;
   }

   public void setSetter(final ItemSetter setter)
   {
      mSetter = setter;
   }

   public ItemSetter getSetter()
   {
      return mSetter;
   }

   @Override
   public void setStyle(final PaintStyle style)
   {
      mStyle = style;
   }

   public PaintStyle getStyle()
   {
      return mStyle;
   }

   protected abstract double computeLevel(double sourceLevel);

   @Override
   public void update()
   {
      // A source must be set before update is called, or the read throws. Example: an inverted
      // shape whose computed level is 0.25 stores 0.75.
      final double level = computeLevel(mSource.getLevel());
      mLevel = mInverted ? 1 - level : level;
   }

   public double getLevel()
   {
      return mLevel;
   }
}
