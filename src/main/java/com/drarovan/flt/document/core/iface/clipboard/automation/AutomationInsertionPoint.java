/*
 * Holds a copied automation span (start beat, end beat, value) as a clipboard item, and turns
 * arranger clip insertion points into automation insertion points. Subclasses supply
 * targetTrack(), the automation track the content came from. adaptInsertionPoint compares the
 * arranger point's track node with that track's owner. When they differ and the destination is a
 * ChannelTrack, it asks forChannelTrack for a matching automation track there. Any other
 * InsertionPoint kind goes to the superclass unchanged.
 */
package com.drarovan.flt.document.core.iface.clipboard.automation;

import com.drarovan.flt.document.core.iface.clipboard.clip.ArrangerClipInsertionPoint;
import com.drarovan.flt.document.core.iface.TrackNode;

import unnamed.BitFlags;
import unnamed.ChannelTrack;
import unnamed.ClipboardItem;
import unnamed.InsertionOperation;
import unnamed.InsertionPoint;

public abstract class AutomationInsertionPoint extends ClipboardItem
        implements com.drarovan.flt.document.core.iface.clipboard.ClipboardEntry, AutomationEntry,
        com.drarovan.flt.document.core.iface.clipboard.clip.ClipInsertionTarget {

    public final double startBeat;
    public final double endBeat;
    protected final double value;

    protected AutomationInsertionPoint(final double startBeat, final double endBeat, final double value) {
        this.startBeat = startBeat;
        this.endBeat = endBeat;
        this.value = value;
    }

    /**
     * The automation track this content belongs to; adaptInsertionPoint calls getTrack on the
     * result, so it must not be null when an arranger point is offered.
     */
    public abstract com.drarovan.flt.document.core.iface.AutomationTrack targetTrack();

    @Override
    public InsertionPoint adaptInsertionPoint(final InsertionPoint pref) {
        if (pref instanceof ArrangerClipInsertionPoint) {
            final ArrangerClipInsertionPoint arrangerPoint = (ArrangerClipInsertionPoint) pref;
            final TrackNode track = arrangerPoint.getTrack();
            final com.drarovan.flt.document.core.iface.AutomationTrack targetTrack = targetTrack();
            // Reference comparison: on the same track node the original automation track is kept,
            // and start, end, lane and clip device are copied across unchanged.
            if (track == targetTrack.getTrack()) {
                return new ArrangerAutomationInsertionPoint(
                        targetTrack, arrangerPoint.getStartTime(),
                        arrangerPoint.getEndTime(), arrangerPoint.getLane(), arrangerPoint.getClipDevice());
            } else if (track instanceof ChannelTrack) {
                final com.drarovan.flt.document.core.iface.AutomationTrack channelTargetTrack = targetTrack
                        .forChannelTrack((ChannelTrack) track);
                // A null result means the channel track has no counterpart, so control falls
                // through to the rejection below.
                if (channelTargetTrack != null) {
                    return new ArrangerAutomationInsertionPoint(
                            channelTargetTrack, arrangerPoint.getStartTime(), arrangerPoint.getEndTime(),
                            arrangerPoint.getLane(),
                            arrangerPoint.getClipDevice());
                }
            }
            // Null marks the arranger point as unusable for this automation, which covers
            // non-channel tracks and channel tracks without a matching automation track.
            return null;
        }
        return super.adaptInsertionPoint(pref);
    }

    /**
     * Returns no operation for arranger clip points; for a usable track, adaptInsertionPoint
     * replaces such a point with an ArrangerAutomationInsertionPoint.
     */
    @Override
    public InsertionOperation insertAtArranger(final ArrangerClipInsertionPoint point, final BitFlags flags) {
        return null;
    }
}
