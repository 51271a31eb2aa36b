/*
 * Adapts a DragAction to the widget's Interaction calls and turns a completed drag into one undo
 * step. Begin snapshots the target's range or position before the action starts. Each update
 * converts the mouse x to time through the widget, and finish compares the snapshot with the final
 * state. Only when they differ is an undo record made, whose undo and redo restore the two
 * snapshots and repaint; the target must be a RegionEvent or a CueMarker.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.flt.widget.core.timeline.TimelineWidget;
import java.util.Arrays;
import java.util.Collections;
import unnamed.CueMarker;
import unnamed.DocumentUndo;
import unnamed.RegionEvent;
import unnamed.EditInput;
import unnamed.Interaction;
import unnamed.KeyModifiers;
import unnamed.TimelineContext;

// Runs a drag action on the pressed event while the mouse moves over a timeline widget.
public class DragInteraction implements Interaction
{
   private final TimelineWidget mWidget;
   private final Object mTarget;
   private final DragAction mAction;
   private final TimelineContext mContext;
   /**
    * The snapshot taken at begin; finish reads it to decide whether anything changed.
    */
   private double[] mBefore;

   public DragInteraction(final TimelineWidget widget, final Object target, final DragAction action,
                          final DoublePoint point, final TimelineContext context, final boolean copy)
   {
      mWidget = widget;
      mTarget = target;
      mAction = action;
      mContext = context;
   }

   @Override
   public void begin()
   {
      // Captured before beginEventEditing, so the snapshot holds the state the drag started from.
      mBefore = state();
      // Only the pressed target is edited, and no edit context is passed.
      mAction.beginEventEditing(null, mTarget, Collections.singletonList(mTarget));
   }

   // The range of a region, or the position of a marker.
   private double[] state()
   {
      if (mTarget instanceof RegionEvent)
         return new double[] {((RegionEvent) mTarget).getTime(), ((RegionEvent) mTarget).getEnd()};
      // Any target that is not a RegionEvent is cast to CueMarker, so other types throw
      // ClassCastException.
      return new double[] {((CueMarker) mTarget).getPosition()};
   }

   private void restore(final double[] state)
   {
      // Writes the saved values straight onto the target without going through the drag action.
      if (mTarget instanceof RegionEvent)
         ((RegionEvent) mTarget).setRange(state[0], state[1]);
      else
         ((CueMarker) mTarget).setPosition(state[0]);
      mWidget.repaint();
   }

   @Override
   public void update(final DoublePoint point, final KeyModifiers modifiers)
   {
      // Example: with a view start of 10 and 20 pixels per unit, x = 60 reaches the action as time
      // 13.
      mAction.updateEditEvents(new EditInput(mWidget.toTime(point.getX()), modifiers));
      mWidget.repaint();
   }

   /** A drag that changed its target is one undo step of the widget's document, named by its action. */
   @Override
   public void finish()
   {
      // The action finishes first, so that state() below sees its final result.
      mAction.finishEventEditing();
      mWidget.repaint();
      final double[] before = mBefore;
      final double[] after = state();
      // A drag that ends where it began, such as a marker going from 4.0 back to 4.0, adds no undo
      // step; Arrays.equals compares the arrays element by element.
      if (!Arrays.equals(before, after))
         DocumentUndo.step(mWidget.getTimelineTarget(), mAction.getTitle(),
                           () -> DocumentUndo.record(mWidget.getTimelineTarget(), () -> restore(before),
                                                     () -> restore(after)));
   }

   @Override
   public void cancel()
   {
      // Cancelling records nothing in the undo history.
      mAction.cancelEventEditing();
      mWidget.repaint();
   }
}
