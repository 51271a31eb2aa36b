/*
 * Marks a clip launcher slot, identified by track node and slot index, as a destination for clip
 * insertion, with an IntCallback as its content. insert casts the target to ClipInsertionTarget
 * and routes to its insertAtLauncherSlot, so each target decides how to fill a slot. Points match
 * on track identity and slot index alone.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.flt.document.core.iface.Track;
import com.drarovan.flt.document.core.iface.TrackNode;

import unnamed.BitFlags;
import unnamed.ClipObject;
import unnamed.InsertionOperation;
import unnamed.InsertionPoint;
import unnamed.InsertionTarget;
import unnamed.IntCallback;
import unnamed.ItemHolder;

public class ClipLauncherClipInsertionPoint extends ClipInsertionPoint {
    private final TrackNode track;
    private final int slotIndex;

    public ClipLauncherClipInsertionPoint(final TrackNode track, final int slotIndex,
                                          final IntCallback clip) {
        super(clip);
        this.track = track;
        this.slotIndex = slotIndex;
    }

    /**
     * Convenience form that reads the track and slot index from an ItemHolder.
     */
    public ClipLauncherClipInsertionPoint(final ItemHolder clipSlot, final IntCallback clip) {
        this(clipSlot.getTrack(), clipSlot.getSlotIndex(), clip);
    }

    public IntCallback getClipSlot() {
        // Casts the content stored by the constructor back to IntCallback.
        return (IntCallback) super.getContent();
    }

    @Override
    public TrackNode getTrack() {
        return this.track;
    }

    public int getSlotIndex() {
        return this.slotIndex;
    }

    @Override
    public Track getOwnerTrack() {
        return (Track) this.track.lookup(Track.class);
    }

    @Override
    protected boolean matches(InsertionPoint _that) {
        final ClipLauncherClipInsertionPoint that = (ClipLauncherClipInsertionPoint) _that;
        // The clip callback is not compared, so two points for the same slot match even when they
        // carry different clips.
        return this.track == that.track && this.slotIndex == that.slotIndex;
    }

    protected InsertionOperation insertInto(final ClipInsertionTarget target, final BitFlags flags) {
        return target.insertAtLauncherSlot(this, flags);
    }

    @Override
    public ClipObject getContent() {
        return getClipSlot();
    }

    @Override
    protected InsertionOperation insert(InsertionTarget b, BitFlags a) {
        return insertInto((ClipInsertionTarget) b, a);
    }
}
