/*
 * Describes a place in the arranger where clips can be inserted: a track node, a start and end
 * time, a lane, and an optional clip callback whose clip becomes the point's content. Insertion is
 * double-dispatched: insert casts the target to ClipInsertionTarget and calls its insertAtArranger
 * with this point, so each target decides how to paste at arranger positions. Index adjustment
 * defers to the superclass and then ORs in the ARRANGER flag. Two points match when track, start,
 * end and lane are identical; the clip callback is ignored.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.flt.document.core.iface.Track;
import com.drarovan.flt.document.core.iface.TrackNode;
import com.drarovan.flt.document.core.iface.clipboard.InsertionFlag;

import unnamed.ArrangerClip;
import unnamed.ArrangerLane;
import unnamed.BitFlags;
import unnamed.ClipObject;
import unnamed.EventCallback;
import unnamed.InsertionOperation;
import unnamed.InsertionPoint;
import unnamed.InsertionTarget;

public class ArrangerClipInsertionPoint extends ClipInsertionPoint {

    private final TrackNode track;
    private final double startTime;
    private final double endTime;
    private final EventCallback clipDevice;
    private final ArrangerLane lane;

    public ArrangerClipInsertionPoint(final TrackNode track, final double startTime,
                                      final double endTime, final ArrangerLane lane, final EventCallback clipDevice) {
        // A null clipDevice passes null content to the superclass instead of calling getClip on
        // null.
        super(clipDevice != null ? clipDevice.getClip() : null);
        this.track = track;
        this.startTime = startTime;
        this.endTime = endTime;
        this.lane = lane;
        this.clipDevice = clipDevice;
    }

    /**
     * Single-time form: a zero-length range whose start and end both equal time.
     */
    public ArrangerClipInsertionPoint(final TrackNode track, final double time,
                                      final ArrangerLane lane, final EventCallback clipDevice) {
        this(track, time, time, lane, clipDevice);
    }

    /**
     * Bitwise OR folds the ARRANGER mask into the returned index, so the result carries both the
     * adjusted position and the arranger flag bits.
     */
    public int findInsertIndex(final ClipInsertionTarget target, final int attemptedInsertIndex) {
        return super.adjustInsertIndex(target, attemptedInsertIndex)
                | InsertionFlag.ARRANGER.mask();
    }

    public EventCallback getClipDevice() {
        return clipDevice;
    }

    public ArrangerClip getClip() {
        // Narrows the stored content to ArrangerClip; content of any other non-null type would
        // throw ClassCastException.
        return (ArrangerClip) super.getContent();
    }

    @Override
    public Track getOwnerTrack() {
        // Resolves the enclosing Track through the node's lookup; the cast relies on
        // lookup(Track.class) returning a Track-compatible object.
        return (Track) this.track.lookup(Track.class);
    }

    @Override
    public TrackNode getTrack() {
        return this.track;
    }

    public double getStartTime() {
        return this.startTime;
    }

    public double getEndTime() {
        return this.endTime;
    }

    public ArrangerLane getLane() {
        return lane;
    }

    @Override
    protected boolean matches(final InsertionPoint _that) {
        // Unchecked cast: this may only be compared against another ArrangerClipInsertionPoint.
        final ArrangerClipInsertionPoint that = (ArrangerClipInsertionPoint) _that;
        // Times compare with exact double equality, and tracks and lanes compare by reference;
        // clipDevice is not part of the match.
        return that.track == this.track && that.startTime == this.startTime
                && that.endTime == this.endTime && that.lane == this.lane;
    }

    protected InsertionOperation insertInto(final ClipInsertionTarget target, final BitFlags flags) {
        return target.insertAtArranger(this, flags);
    }

    @Override
    protected String describe() {
        // Only the track name and start time appear; end time, lane and clip are left out of the
        // description.
        return "track=" + this.track.getName() + ",time=" + this.startTime;
    }

    @Override
    public ClipObject getContent() {
        // Returns the content narrowed to ArrangerClip through getClip.
        return getClip();
    }

    @Override
    public int adjustInsertIndex(InsertionTarget uos, int proposedIndex) {
        // Casts to ClipInsertionTarget, the class that ClipInsertionPoint.getTargetType declares
        // as the expected target.
        return findInsertIndex((ClipInsertionTarget) uos, proposedIndex);
    }

    @Override
    protected InsertionOperation insert(InsertionTarget uos, BitFlags flags) {
        return insertInto((ClipInsertionTarget) uos, flags);
    }
}
