package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.flt.widget.core.timeline.TimelineWidget;
import java.util.Collections;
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
      mAction.beginEventEditing(null, mTarget, Collections.singletonList(mTarget));
   }

   @Override
   public void update(final DoublePoint point, final KeyModifiers modifiers)
   {
      mAction.updateEditEvents(new EditInput(mWidget.toTime(point.getX()), modifiers));
      mWidget.repaint();
   }

   @Override
   public void finish()
   {
      mAction.finishEventEditing();
      mWidget.repaint();
   }

   @Override
   public void cancel()
   {
      mAction.cancelEventEditing();
      mWidget.repaint();
   }
}
