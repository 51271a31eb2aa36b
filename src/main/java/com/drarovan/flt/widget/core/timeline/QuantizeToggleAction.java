/*
 * A Runnable that flips a cue source's play-start flag as one named undo step, then marks the
 * widget for repaint. Two lambdas capture the forward and reverse settings from mIsOn; the forward
 * one runs inside the step, and both are handed to the document's undo record.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.CueSource;
import unnamed.DocumentUndo;

// Switches a cue source between launching from the play start and from the loop start, as one undo step of the
// document the widget's clip is in.
public class QuantizeToggleAction implements Runnable
{
   private final TimelineWidget mWidget;
   private final CueSource mSource;
   private final boolean mIsOn;

   public QuantizeToggleAction(final TimelineWidget widget, final CueSource source, final boolean isOn)
   {
      mWidget = widget;
      mSource = source;
      mIsOn = isOn;
   }

   @Override
   public void run()
   {
      // With mIsOn true, on sets usesPlayStart to false and off sets it back to true; with mIsOn
      // false the two swap.
      final Runnable on = () -> mSource.setUsesPlayStart(!mIsOn);
      final Runnable off = () -> mSource.setUsesPlayStart(mIsOn);
      // The widget's target picks the document that both the step and the record belong to.
      final Object clip = mWidget.getTimelineTarget();
      DocumentUndo.step(clip, "Change Launch Quantization", () -> {
         on.run();
         DocumentUndo.record(clip, off, on);
      });
      mWidget.repaint();
   }
}
