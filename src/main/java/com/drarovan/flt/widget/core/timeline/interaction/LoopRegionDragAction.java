/*
 * A drag action that moves a loop region through the context's region editor: it fixes the press
 * time once at begin and then feeds the editor the mouse's time offset from that press. The editor
 * does the applying and reverting of the move; this class only forwards begin, update, finish and
 * cancel.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.DragMath;
import com.drarovan.flt.widget.core.timeline.TimelineWidget;
import java.util.List;
import unnamed.EditContext;
import unnamed.EditInput;
import unnamed.RegionEvent;
import unnamed.TimelineContext;

// Moves a whole loop region by the distance the mouse moved from the press.
public class LoopRegionDragAction extends DragAction
{
   private final TimelineWidget mWidget;
   private final TimelineContext mContext;
   private final double mOffset;
   private double mMouseDownTime;

   public LoopRegionDragAction(final TimelineWidget widget, final TimelineContext context, final TimelineWidget view,
                               final double offset)
   {
      mWidget = widget;
      mContext = context;
      mOffset = offset;
   }

   @Override
   public boolean appliesChangesImmediately()
   {
      // Overrides the DragAction default of true.
      return false;
   }

   @Override
   public String getTitle()
   {
      return "Move Loop";
   }

   // The press was the offset into the region from its start.
   @Override
   public void beginEventEditing(final EditContext projectContext, final Object referenceEvent, final List events)
   {
      // The reference event must be a RegionEvent. Example: a region starting at 4.0, pressed with
      // offset 1.0, gives a press time of 5.0; a mouse at 7.0 then sends a delta of 2.0.
      mMouseDownTime = ((RegionEvent)referenceEvent).getTime() + mOffset;
      mContext.getRegionEditor().beginEdit(events);
   }

   @Override
   public void updateEditEvents(final EditInput input)
   {
      // The editor receives only the offset from the press, never an absolute time.
      mContext.getRegionEditor().update(DragMath.deltaFor(input, mMouseDownTime, mMouseDownTime, mWidget));
   }

   @Override
   public void finishEventEditing()
   {
      mContext.getRegionEditor().finish();
   }

   @Override
   public void cancelEventEditing()
   {
      mContext.getRegionEditor().cancel();
   }
}
