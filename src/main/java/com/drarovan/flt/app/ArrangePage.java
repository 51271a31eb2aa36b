package com.drarovan.flt.app;

import com.drarovan.flt.widget.core.timeline.ClipCueMarkerTimelineWidget;
import com.drarovan.graphics.GraphicsContext;
import unnamed.Color;
import unnamed.ContextMenu;
import unnamed.KeyModifiers;
import unnamed.PointerEvent;

/**
 * The Arrange page: the cue-marker strip of the project's clip across its top, as wide as the page. Presses
 * on the strip drag its loop and cue markers; a popup click on it opens the strip's menu.
 */
public class ArrangePage implements WindowPage
{
   private static final Color BACKGROUND = new Color(0.16f, 0.16f, 0.18f);

   private final ClipCueMarkerTimelineWidget mStrip;
   private final double mStripHeight;
   private double mWidth;
   private double mHeight;
   private boolean mResized = true;
   private boolean mOnStrip;

   public ArrangePage(final ClipCueMarkerTimelineWidget strip)
   {
      mStrip = strip;
      mStripHeight = strip.getHeight();
   }

   @Override
   public void layout(final double width, final double height)
   {
      mWidth = width;
      mHeight = height;
      mStrip.setSize(width, mStripHeight);
      mResized = true;
   }

   @Override
   public void paint(final GraphicsContext graphics)
   {
      graphics.setColor(BACKGROUND);
      graphics.rectangle(0, 0, mWidth, mHeight);
      graphics.fill();
      mStrip.paint(graphics);
      mResized = false;
   }

   @Override
   public boolean isRepaintNeeded()
   {
      return mResized || mStrip.isRepaintNeeded();
   }

   private boolean isOnStrip(final PointerEvent event)
   {
      return event.getY() >= 0 && event.getY() < mStripHeight;
   }

   @Override
   public void pointerPressed(final PointerEvent event)
   {
      mOnStrip = isOnStrip(event);
      if (mOnStrip)
         mStrip.pointerPressed(event);
   }

   @Override
   public void pointerDragged(final PointerEvent event)
   {
      if (mOnStrip)
         mStrip.pointerDragged(event);
   }

   @Override
   public void pointerReleased(final PointerEvent event)
   {
      if (mOnStrip)
         mStrip.pointerReleased(event);
      mOnStrip = false;
   }

   @Override
   public void populateContextMenu(final ContextMenu menu, final double x, final double y, final KeyModifiers modifiers)
   {
      if (y >= 0 && y < mStripHeight)
      {
         mStrip.populateContextMenu(menu, x, y, modifiers);
         menu.addItem("Save Clip...", () -> Application.get().showSaveClipDialog());
      }
   }
}
