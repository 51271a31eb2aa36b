/*
 * A drag action for a single cue marker. Begin records the marker and its start position, and each
 * update sets the marker to that position plus the mouse's time offset from the press. Finish
 * keeps the result and cancel restores the start position. Begin must run first, because update or
 * cancel after finish or cancel dereferences a cleared marker.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.DragMath;
import com.drarovan.flt.widget.core.timeline.TimelineWidget;
import java.util.List;
import unnamed.CueMarker;
import unnamed.EditContext;
import unnamed.EditInput;
import unnamed.TimelineContext;

// Moves a clip's cue marker by the distance the mouse moved from the press; cancel puts it back.
public class CueMarkerDragAction extends DragAction
{
   private final TimelineWidget mWidget;
   private final double mDragStart;
   private final String mTitle;
   private CueMarker mMarker;
   private double mOriginalPosition;
   private double mMouseDownTime;

   public CueMarkerDragAction(final TimelineWidget widget, final TimelineContext context, final double dragStart,
                              final String title)
   {
      mWidget = widget;
      mDragStart = dragStart;
      mTitle = title;
   }

   @Override
   public String getTitle()
   {
      return mTitle;
   }

   // The press was dragStart past the marker's position.
   @Override
   public void beginEventEditing(final EditContext projectContext, final Object referenceEvent, final List events)
   {
      // The reference event must be a CueMarker, or the cast throws.
      mMarker = (CueMarker)referenceEvent;
      mOriginalPosition = mMarker.getPosition();
      // Example: a marker at 8.0 pressed 0.5 past it gives a press time of 8.5; a mouse at 10.0
      // then moves the marker to 8.0 + 1.5 = 9.5, keeping the grab offset.
      mMouseDownTime = mOriginalPosition + mDragStart;
   }

   @Override
   public void updateEditEvents(final EditInput input)
   {
      mMarker.setPosition(mOriginalPosition + DragMath.deltaFor(input, mMouseDownTime, mOriginalPosition, mWidget));
   }

   @Override
   public void finishEventEditing()
   {
      // The position set by the last update stays; only the reference is dropped.
      mMarker = null;
   }

   @Override
   public void cancelEventEditing()
   {
      mMarker.setPosition(mOriginalPosition);
      mMarker = null;
   }
}
