/*
 * Keeps a lane height and an ordered list of marker items, which are appended one at a time and
 * read back only as a read-only view.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import unnamed.LevelRef;
import unnamed.MarkerItem;

// The point items of a lane of the given height.
public class PointModel extends LevelRef
{
   private final long mHeight;
   /**
    * Insertion order is kept, and duplicates or nulls are not rejected.
    */
   private final List<MarkerItem> mPoints = new ArrayList<>();

   public PointModel(final long height)
   {
      mHeight = height;
   }

   @Override
   public long getHeight()
   {
      return mHeight;
   }

   public void addPoint(final MarkerItem point)
   {
      mPoints.add(point);
   }

   public List<MarkerItem> getPoints()
   {
      // The view shows points added later through addPoint but throws on any attempt to change it.
      return Collections.unmodifiableList(mPoints);
   }
}
