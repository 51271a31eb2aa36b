/*
 * Clipboard content that holds copied automation points and pastes them itself through an
 * AutomationUpdateAction. The constructor passes the span, and the first point's value, up to
 * AutomationInsertionPoint. paste adapts an arranger clip position with adaptInsertionPoint and
 * acts only when that yields an ArrangerAutomationInsertionPoint; its return value says whether
 * the action ran. The content refuses drops, and a launcher slot gets no operation.
 */
package com.drarovan.flt.document.core.iface.clipboard.automation;

import com.drarovan.flt.document.core.iface.AutomationTrack;
import com.drarovan.flt.document.core.iface.clipboard.clip.ArrangerClipInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.clip.ClipLauncherClipInsertionPoint;
import java.util.List;
import unnamed.ActionInfo;
import unnamed.AutomationContent;
import unnamed.BitFlags;
import unnamed.InsertionException;
import unnamed.InsertionOperation;
import unnamed.InsertionPoint;
import unnamed.ItemSetter;

/**
 * Automation points copied from a span of an automation track: each point's time from the span's start, its
 * value, slope and hold. Pasted at an arranger position on a track that has that automation, an update action
 * writes them over the same span from the position's time.
 */
public class CopiedAutomation extends AutomationInsertionPoint implements AutomationContent
{
   private final AutomationTrack mSource;
   private final List<double[]> mPoints;

   public CopiedAutomation(final AutomationTrack source, final double startBeat, final double endBeat, final List<double[]> points)
   {
      // The first point's value is element 1 of its array, for example 0.5 for {0.0, 0.5, 0, 0};
      // with no points it is 0.0.
      super(startBeat, endBeat, points.isEmpty() ? 0.0 : points.get(0)[1]);
      mSource = source;
      // The list is stored as passed, without a copy, so later changes to it show in getPoints and
      // in the paste.
      mPoints = points;
   }

   /** The points: time from the span's start, value, slope, and 1 where the value holds. */
   public List<double[]> getPoints()
   {
      return mPoints;
   }

   @Override
   public AutomationTrack targetTrack()
   {
      return mSource;
   }

   @Override
   public boolean acceptsDrops()
   {
      return false;
   }

   // Automation goes into no launcher slot.
   @Override
   public InsertionOperation insertAtLauncherSlot(final ClipLauncherClipInsertionPoint point, final BitFlags flags)
   {
      return null;
   }

   /** Pastes at the position through the engine; false where the position's track has no such automation. */
   public boolean paste(final ArrangerClipInsertionPoint position, final ItemSetter engine, final ActionInfo info)
      throws InsertionException
   {
      final InsertionPoint adapted = adaptInsertionPoint(position);
      // Any other result, null included, returns false and pastes nothing.
      if (!(adapted instanceof ArrangerAutomationInsertionPoint))
         return false;
      final ArrangerAutomationInsertionPoint point = (ArrangerAutomationInsertionPoint) adapted;
      // A new AutomationEditContext is used, so grid, snap and relative are all null for this
      // paste.
      new AutomationUpdateAction(new AutomationEditContext(), this, point, 0, engine, point.getAutomationTrack(), this,
                                 point.getStartTime(), point.getStartTime() + endBeat - startBeat, null).perform(info);
      return true;
   }
}
