/*
 * Holds the fixed settings of one lane and serves them to painting code; LanePainter reads a
 * lane's theme to size and colour its text. The theme, painter and height are set once in the
 * constructor, and only the label list can change afterwards.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.widget.theme.Theme;
import unnamed.LabelList;
import unnamed.LevelRef;

// A lane of a timeline: its height, theme, painter and labels.
public class Lane extends LevelRef implements TimelineModel, Viewport
{
   private final Theme mTheme;
   private final LanePainter mPainter;
   private final long mHeight;
   /**
    * Each lane gets its own list when it is made, and getLabels returns this same object every
    * time, so callers that change it change the lane's labels.
    */
   private final LabelList mLabels = new LabelList();

   public Lane(final Theme theme, final LanePainter painter, final long height)
   {
      mTheme = theme;
      mPainter = painter;
      mHeight = height;
   }

   public Theme getTheme()
   {
      return mTheme;
   }

   public LanePainter getPainter()
   {
      return mPainter;
   }

   @Override
   public long getHeight()
   {
      return mHeight;
   }

   @Override
   public LabelList getLabels()
   {
      return mLabels;
   }
}
