/*
 * Every event, whatever it carries, only marks the widget as needing a repaint; the drawing itself
 * happens when the widget's paint runs and clears that mark.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.EventListener;

// Repaints a timeline widget when its cue source changes or is dragged.
public class DragHandler implements EventListener
{
   private final TimelineWidget mWidget;

   public DragHandler(final TimelineWidget widget)
   {
      mWidget = widget;
   }

   @Override
   public void eventOccurred(final Object event)
   {
      mWidget.repaint();
   }
}
