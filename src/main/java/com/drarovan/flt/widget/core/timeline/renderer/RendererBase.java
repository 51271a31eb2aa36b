/*
 * Holds the render context, model, view context and environment that the timeline renderers share,
 * and maps times to pixels through the view context. Subclasses override the layout hooks, such as
 * itemTop, itemHeight and the pixel mappers, and the painting hooks. paint builds each clip's box
 * from these hooks and passes it to paintBody, which draws nothing here. The item list given to
 * paint is kept so that indexOf can find an item's index during and after that paint.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.LongRectangle;
import com.drarovan.flt.widget.core.timeline.ViewContext;
import com.drarovan.graphics.RenderContext;
import java.util.Collections;
import java.util.List;
import unnamed.ChannelTrack;
import unnamed.ClipItem;
import unnamed.Color;
import unnamed.ItemState;
import unnamed.LevelRef;
import unnamed.Marker;
import unnamed.PaintInfo;
import unnamed.RenderEnv;

/**
 * Paints the items of a timeline model through a view. Times map to pixels through the view
 * context; the bounds, when given, limit the pixels painted across.
 */
public abstract class RendererBase
{
   private final RenderContext mGraphics;
   private final Object mModel;
   private final ViewContext mViewContext;
   private final RenderEnv mEnv;
   /**
    * Built once in the constructor from the bounds or the view width; curve painting reads its max
    * as the last pixel painted.
    */
   protected final VisibleRange range;
   protected boolean dimmed;
   private boolean mOutlined = true;
   private boolean mInteractive;
   /**
    * Empty until paint runs, so indexOf returns -1 before then.
    */
   private List mItems = Collections.EMPTY_LIST;

   protected RendererBase(final RenderContext graphics, final Object model, final ViewContext viewContext,
                          final RenderEnv env, final LongRectangle bounds)
   {
      mGraphics = graphics;
      mModel = model;
      mViewContext = viewContext;
      mEnv = env;
      // Bounds at x 20 with width 300 give pixels 20 to 320; without bounds the range is the
      // view's full width from 0.
      range = bounds != null ? new VisibleRange(bounds.getX(), bounds.getX() + bounds.getWidth())
                             : new VisibleRange(0.0, viewContext.getWidth());
   }

   public RenderContext getGraphics()
   {
      return mGraphics;
   }

   public LevelRef getModel()
   {
      // The model must be a LevelRef or this cast throws; its height drives itemHeight and the
      // mapping of curve values to rows.
      return (LevelRef)mModel;
   }

   public double getScale()
   {
      return mViewContext.getScale();
   }

   public double timeToX(final double time)
   {
      return mViewContext.timeToX(time);
   }

   public double xToTime(final double x)
   {
      return mViewContext.xToTime(x);
   }

   public RenderEnv getStyleSource()
   {
      return mEnv;
   }

   public boolean isCompact()
   {
      return mEnv.isCompact();
   }

   public void setOutlined(final boolean outlined)
   {
      mOutlined = outlined;
   }

   public void setInteractive(final boolean interactive)
   {
      mInteractive = interactive;
   }

   public boolean usesCustomPaint()
   {
      return false;
   }

   protected int indexOf(final Object item)
   {
      return mItems.indexOf(item);
   }

   protected double startPixel(final Object item, final double time)
   {
      // Both start and end pixels map the given time directly, so the item is ignored unless a
      // subclass overrides them.
      return timeToX(time);
   }

   protected double endPixel(final Object item, final double time)
   {
      return timeToX(time);
   }

   protected double itemTop(final Object item, final double time, final Marker marker, final PaintInfo info)
   {
      return 0.0;
   }

   protected double itemHeight(final Object item, final double time)
   {
      // Together with itemTop's 0, this makes every item fill the model's whole height by default.
      return getModel().getHeight();
   }

   /**
    * Paints each clip's body: from its position on the timeline across the part of its content it
    * plays, in the row the renderer places it in.
    */
   public void paint(final ItemState state, final List items)
   {
      mItems = items;
      for (int index = 0; index < items.size(); index++)
      {
         // Every entry must be a ClipItem; any other type throws ClassCastException here.
         final ClipItem item = (ClipItem)items.get(index);
         final double position = item.getPosition();
         final double x0 = timeToX(position);
         // The end pixel maps the position plus the played span, end less start: position 10,
         // start 2 and end 6 give time 14.
         final double x1 = timeToX(position - item.getStart() + item.getEnd());
         final double top = itemTop(item, position, null, null);
         final double height = itemHeight(item, position);
         final DoubleRectangle bounds = new DoubleRectangle(x0, top, x1 - x0, height);
         // contentOffset is the item's start, so content time zero sits at position less start on
         // the timeline; lane is 0 and every flag is false.
         paintBody(mGraphics, state, item, null, index, position, 0.0, item.getStart(), item.getStart(), item.getEnd(),
                   false, false, false, false, false, bounds);
      }
   }

   /**
    * Paints one body. The content shown runs from start to end, and the content's zero sits at
    * position less contentOffset on the timeline.
    */
   protected void paintBody(final RenderContext g, final ItemState state, final ClipItem item, final ChannelTrack track,
                            final int index, final double position, final double lane, final double contentOffset,
                            final double start, final double end, final boolean active, final boolean selected,
                            final boolean curved, final boolean label, final boolean contour, final DoubleRectangle bounds)
   {
   }

   protected int rowFor(final DoubleRectangle area)
   {
      return 0;
   }

   // The body's outline as the path; the cut-off sides are drawn like the others.
   protected void paintOutline(final RenderContext g, final DoubleRectangle outline, final boolean notStart,
                               final boolean notEnd, final int row)
   {
      g.rectangle(outline.getX(), outline.getY(), outline.getWidth(), outline.getHeight());
   }

   protected void paintEdges(final RenderContext g, final ItemState state, final DoubleRectangle area, final double x0,
                             final double bottom, final double x1, final boolean selected, final float opacity,
                             final Color color, final boolean notStart, final int row)
   {
   }
}
