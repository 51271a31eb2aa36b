/*
 * Inserts a named clip with a rate and an index range through an ItemSetter. prepare first
 * resolves the gain against the track, which reads the channel's current gain when the ClipGain is
 * relative, and passes the result to prepareClip. insertClip later receives the clip object and
 * action info instead of a gain. needsPreparation reports true.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.flt.document.core.iface.Track;

import unnamed.ActionData;
import unnamed.ActionInfo;
import unnamed.ClipObject;
import unnamed.InsertionAction;
import unnamed.InsertionPoint;
import unnamed.InsertionTarget;
import unnamed.ItemSetter;

class ClipStretchAction extends InsertionAction {

    final ClipGain gain;
    final Track track;
    final ItemSetter sink;
    final String name;
    final double rate;
    final int startIndex;
    final int endIndex;
    final ClipObject point;
    final ClipEditContext owner;

    ClipStretchAction(final ClipEditContext owner, final InsertionTarget context, final InsertionPoint preference,
                      final int cursor, final ClipGain gain, final Track track,
                      final ItemSetter sink, final String name,
                      final double rate, final int startIndex, final int endIndex,
                      final ClipObject point) {
        super(context, preference, cursor);
        this.owner = owner;
        this.gain = gain;
        this.track = track;
        this.sink = sink;
        this.name = name;
        this.rate = rate;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.point = point;
    }

    @Override
    public boolean needsPreparation() {
        return true;
    }

    @Override
    protected void prepare() {
        // Resolved during prepare, so a relative gain uses the channel gain at that moment; for
        // example, an absolute ClipGain of 0.5 is passed on as 0.5 whatever the channel holds.
        double resolvedGain = gain.resolveGain(track);
        sink.prepareClip(this.name, this.rate, this.startIndex, this.endIndex, resolvedGain);
    }

    protected void applyAndNotify(final ActionInfo id) {
        // The gain resolved in prepare is not passed here; insertClip receives the ClipObject
        // point and the action info instead.
        this.sink.insertClip(this.name, this.rate, this.startIndex,
                this.endIndex, this.point, id);
    }

    @Override
    protected void execute(ActionData a) {
        applyAndNotify((ActionInfo) a);
    }
}
