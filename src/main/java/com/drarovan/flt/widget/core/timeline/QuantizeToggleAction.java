package com.drarovan.flt.widget.core.timeline;

import unnamed.CueSource;

// Switches a cue source between launching from the play start and from the loop start.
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
      mSource.setUsesPlayStart(!mIsOn);
      mWidget.repaint();
   }
}
