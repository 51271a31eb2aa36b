/*
 * Loops over the model's label list and asks the RendererBase hooks for each label's start pixel,
 * top and height, and its own width hooks for the width. It then hands that box to paintLabel,
 * which paints nothing unless overridden. All the width hooks lead through contentWidth to
 * measureTextWidth, which gives 0, so they agree unless a subclass overrides one.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.LongRectangle;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.flt.widget.core.timeline.ViewContext;
import com.drarovan.flt.widget.core.timeline.Viewport;
import com.drarovan.graphics.RenderContext;
import unnamed.Color;
import unnamed.Label;
import unnamed.LabelItem;
import unnamed.LabelList;
import unnamed.PaintInfo;
import unnamed.RenderEnv;

/**
 * Paints the labels of a timeline model, each from its start pixel across its content width.
 */
public abstract class ItemRendererBase extends RendererBase
{
   /**
    * The same object that was handed to RendererBase, kept under its timeline type for access to
    * the labels.
    */
   private final TimelineModel mTimelineModel;

   protected ItemRendererBase(final RenderContext graphics, final TimelineModel model, final ViewContext viewContext,
                              final RenderEnv env, final LongRectangle bounds)
   {
      super(graphics, model, viewContext, env, bounds);
      mTimelineModel = model;
   }

   public void paint()
   {
      final LabelList labels = getLabels();
      for (int index = 0; index < labels.size(); index++)
      {
         final LabelItem label = labels.get(index);
         final double time = label.getStart();
         // Each label is placed at its own start time, unselected and unhighlighted, with no paint
         // info.
         paintLabel(getGraphics(), label, time, null, false, false, startPixel(label, time),
                    itemTop(label, time, null, null), contentWidth(label, time), itemHeight(label, time));
      }
   }

   /**
    * Paints one label at the time, in the box from (left, top) of the given width and height.
    */
   protected void paintLabel(final RenderContext g, final Label label, final double time, final PaintInfo info,
                             final boolean selected, final boolean highlighted, final double left, final double top,
                             final double width, final double height)
   {
   }

   public LabelList getLabels()
   {
      return mTimelineModel.getLabels();
   }

   public Viewport getContext()
   {
      // The model must also be a Viewport, or this cast throws ClassCastException.
      return (Viewport)mTimelineModel;
   }

   protected double positionOf(final Object item, final double time, final long offset)
   {
      // A label item uses its own start and ignores time, while any other item uses time: a label
      // starting at 5 with offset 2 sits at 7.
      return (item instanceof LabelItem ? ((LabelItem)item).getStart() : time) + offset;
   }

   protected double preferredWidth(final Object item, final double time)
   {
      return contentWidth(item, time);
   }

   protected double maxWidth(final Object item, final double time)
   {
      return contentWidth(item, time);
   }

   protected double contentWidth(final Object item, final double time)
   {
      return measureTextWidth(item, time);
   }

   protected double measureTextWidth(final Object item, final double time)
   {
      return 0.0;
   }

   public Color labelColor(final Object item, final PaintInfo info, final unnamed.Marker insets)
   {
      return null;
   }
}
