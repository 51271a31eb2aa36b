/*
 * The base class for one timeline strip: it holds its target, context, size and a repaint flag,
 * and routes pointer events into a single active Interaction. Its lifecycle runs initialize,
 * postInitialize and then finishCreation, which attaches the widget to the model; dispose detaches
 * it. A press passes through isInteractiveAt, onPointerPressed and handlePointerPressed to
 * hitZoneAt and createInteraction; later drags update that interaction, and release or cancel ends
 * it. Every conversion between time and pixels goes through the context's ViewContext.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRect;
import com.drarovan.flt.widget.core.timeline.interaction.DragAction;
import com.drarovan.flt.widget.core.timeline.renderer.HitTestResult;
import com.drarovan.graphics.GraphicsContext;
import unnamed.BackgroundPainter;
import unnamed.CueSource;
import unnamed.HitZone;
import unnamed.Interaction;
import unnamed.KeyModifiers;
import unnamed.MarkerPainter;
import unnamed.Menu;
import unnamed.PointerEvent;
import unnamed.RegionEvent;
import unnamed.TimelineContext;
import unnamed.TimelineModel;
import unnamed.TimelineTarget;
import unnamed.ValueListener;

/**
 * A strip of a timeline over one target. It is attached to its model when its creation finishes
 * and detached when disposed; it paints through renderers and turns presses into interactions.
 */
public abstract class TimelineWidget
{
   // Presses this close to a region's edge, in pixels, drag that edge.
   private static final double EDGE_WIDTH = 4.0;

   /**
    * Reacts to every event the same way, by setting the repaint flag.
    */
   protected ValueListener changeListener = event -> repaint();
   private TimelineTarget mTarget;
   private boolean mInitialized;
   private boolean mCreated;
   private TimelineContext mContext;
   private double mWidth;
   private double mHeight;
   /**
    * Set by repaint and cleared by paint, so isRepaintNeeded reports whether a paint has been
    * asked for since the last one.
    */
   private boolean mRepaintNeeded;
   /**
    * The one interaction in progress, or null; it is set by a press that produces an interaction
    * and cleared on release or cancel.
    */
   private Interaction mInteraction;

   protected TimelineWidget()
   {
   }

   protected void initialize(final TimelineTarget target, final boolean forLoop)
   {
      mTarget = target;
   }

   protected void postInitialize()
   {
      mInitialized = true;
   }

   public void finishCreation()
   {
      // The model is attached before mCreated turns true, so a failed attach leaves
      // getCreationState false.
      attach(getTimelineModel());
      mCreated = true;
   }

   public boolean getCreationState()
   {
      // True only after both postInitialize and finishCreation have run, and false again after
      // dispose.
      return mInitialized && mCreated;
   }

   public void dispose()
   {
      detach(getTimelineModel());
      // Only mCreated is cleared; mInitialized stays true after dispose.
      mCreated = false;
   }

   public TimelineTarget getTimelineTarget()
   {
      return mTarget;
   }

   public abstract TimelineModel getTimelineModel();

   protected void attach(final TimelineModel model)
   {
   }

   protected void detach(final TimelineModel model)
   {
   }

   public void setTimelineContext(final TimelineContext context)
   {
      mContext = context;
   }

   public TimelineContext getTimelineContext()
   {
      return mContext;
   }

   public void setSize(final double width, final double height)
   {
      mWidth = width;
      mHeight = height;
   }

   public double getWidth()
   {
      return mWidth;
   }

   public double getHeight()
   {
      return mHeight;
   }

   public double toTime(final double x)
   {
      // Needs setTimelineContext to have been called first; with no context the dereference throws
      // NullPointerException.
      return mContext.getViewContext().xToTime(x);
   }

   public double toX(final double time)
   {
      return mContext.getViewContext().timeToX(time);
   }

   public double getScale()
   {
      // Also multiplies EDGE_WIDTH in createDragAction, so the edge grab zones grow with the
      // display scale.
      return mContext.getViewContext().getScale();
   }

   public void repaint()
   {
      mRepaintNeeded = true;
   }

   public boolean isRepaintNeeded()
   {
      return mRepaintNeeded;
   }

   public double getStartPosition()
   {
      return 0.0;
   }

   public CueSource getLaunchSource()
   {
      return null;
   }

   protected long getUpdateFlags()
   {
      return 0L;
   }

   protected long combineUpdateFlags(final long flags)
   {
      return flags;
   }

   public void populateContextMenu(final Menu menu, final double mouseX, final double mouseY, final KeyModifiers modifiers)
   {
   }

   public void paint(final GraphicsContext graphics)
   {
      // The clip rectangle always covers the whole widget, from (0, 0) to its current width and
      // height.
      paintContent(graphics, mWidth, mHeight, new DoubleRect(0.0, 0.0, mWidth, mHeight));
      // Cleared only after paintContent returns, so a paint that throws leaves the repaint request
      // standing.
      mRepaintNeeded = false;
   }

   protected abstract void paintContent(GraphicsContext graphics, double width, double height, DoubleRect clip);

   // The background with the loop region of the model.
   public void renderBackground(final BackgroundPainter painter, final double width, final double height)
   {
      painter.paintBackground(width, height);
      // A model with no loop region draws just the background.
      final RegionEvent loop = getTimelineModel().getLoopRegion();
      if (loop != null)
         painter.paintRegion(loop, loop.getTime(), loop.getEnd());
   }

   public void renderMarkers(final MarkerPainter painter, final double width, final double height)
   {
   }

   protected boolean isInteractiveAt(final double x, final double y, final KeyModifiers modifiers)
   {
      return false;
   }

   public HitZone hitZoneAt(final double x, final double y)
   {
      // The bounds are half-open: on a 200 by 50 widget x = 199.9 is inside, but x = 200 or y = -1
      // returns null.
      return x >= 0.0 && x < mWidth && y >= 0.0 && y < mHeight ? HitZone.SELECTION : null;
   }

   public void pointerPressed(final PointerEvent event)
   {
      // isInteractiveAt is false in this base class, so presses do nothing until a subclass
      // overrides it.
      if (isInteractiveAt(event.getX(), event.getY(), event.getModifiers()))
         onPointerPressed(event);
   }

   public void pointerDragged(final PointerEvent event)
   {
      // Drags with no interaction in progress, such as after a press that hit nothing, are
      // ignored.
      if (mInteraction != null)
         mInteraction.update(new DoublePoint(event.getX(), event.getY()), event.getModifiers());
   }

   public void pointerReleased(final PointerEvent event)
   {
      if (mInteraction != null)
      {
         mInteraction.finish();
         // Cleared after finishing, so a later drag or release cannot reach the interaction that
         // has ended.
         mInteraction = null;
      }
   }

   public void pointerCancelled()
   {
      if (mInteraction != null)
      {
         // Calls cancel instead of finish, then clears the field the same way release does.
         mInteraction.cancel();
         mInteraction = null;
      }
   }

   protected void onPointerPressed(final PointerEvent event)
   {
      handlePointerPressed(event);
   }

   protected void handlePointerPressed(final PointerEvent event)
   {
      final HitZone zone = hitZoneAt(event.getX(), event.getY());
      // No zone means no interaction; otherwise the subclass builds one for the zone, the press
      // point and a clip covering the whole widget, with no graphics context.
      final Interaction interaction = zone == null ? null
         : createInteraction(zone, new DoublePoint(event.getX(), event.getY()), event.getModifiers(), mWidth, mHeight,
                             null, new DoubleRect(0.0, 0.0, mWidth, mHeight));
      if (interaction != null)
      {
         // Stored first and then begun; pointerDragged and pointerReleased find it through this
         // field.
         mInteraction = interaction;
         interaction.begin();
      }
   }

   protected Interaction createInteraction(final HitZone zone, final DoublePoint point, final KeyModifiers modifiers,
                                           final double width, final double height, final GraphicsContext graphics,
                                           final DoubleRect clip)
   {
      return null;
   }

   /**
    * A press on a region's start or end edge drags that edge; elsewhere on the region there is no
    * edge drag.
    */
   protected DragAction createDragAction(final DoublePoint point, final KeyModifiers modifiers, final HitTestResult hit)
   {
      // The hit target must be a RegionEvent, or the cast throws ClassCastException.
      final RegionEvent region = (RegionEvent)hit.getTarget();
      // An empty region opens again towards the side it is pressed on.
      if (region.getEnd() <= region.getTime() && point.getX() > toX(region.getEnd()))
         return createLoopEndDragAction(point, modifiers, hit);
      // With scale 1.5 the grab zone is 6 pixels wide on each side, so a region starting at x =
      // 100 takes presses from 94 to 106 as start drags.
      if (Math.abs(point.getX() - toX(region.getTime())) <= EDGE_WIDTH * getScale())
         return createLoopStartDragAction(point, modifiers, hit);
      // Start is tested first, so on a narrow region whose two zones overlap the start edge wins.
      if (Math.abs(point.getX() - toX(region.getEnd())) <= EDGE_WIDTH * getScale())
         return createLoopEndDragAction(point, modifiers, hit);
      return null;
   }

   /**
    * Both edge factories return null in this base class, so createDragAction yields null until a
    * subclass overrides them.
    */
   protected DragAction createLoopStartDragAction(final DoublePoint point, final KeyModifiers modifiers, final HitTestResult hit)
   {
      return null;
   }

   protected DragAction createLoopEndDragAction(final DoublePoint point, final KeyModifiers modifiers, final HitTestResult hit)
   {
      return null;
   }
}
