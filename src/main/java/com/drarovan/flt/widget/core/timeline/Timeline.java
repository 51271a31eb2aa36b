/*
 * An immutable holder of a height, a row range and a row offset, all fixed at construction;
 * TimelineFactory builds one from a view's height.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.LevelRef;

// A timeline whose rows are laid out over its height: the range of rows it shows from its offset.
public class Timeline extends LevelRef
{
   private final long mHeight;
   private final double mRange;
   private final double mOffset;

   public Timeline(final long height, final double range, final double offset)
   {
      mHeight = height;
      mRange = range;
      mOffset = offset;
   }

   @Override
   public long getHeight()
   {
      return mHeight;
   }

   public double getRange()
   {
      return mRange;
   }

   public double getOffset()
   {
      return mOffset;
   }
}
