/*
 * Base for insertion points that place clips on a track. It declares ClipInsertionTarget as the
 * target type and adds a track-lock check in front of the superclass's insert permission test.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.flt.document.core.iface.clipboard.DocumentInsertionPoint;
import com.drarovan.flt.document.core.iface.TrackNode;

import unnamed.ClipObject;
import unnamed.InsertionTarget;
import unnamed.InvariantChecker;

public abstract class ClipInsertionPoint extends DocumentInsertionPoint {

    protected ClipInsertionPoint(final ClipObject clip) {
        super(clip);
    }

    protected boolean isInsertionAllowed(final ClipInsertionTarget target) {
        // The lock is consulted only for targets that do not accept drops; drop-accepting targets
        // go straight to the superclass check.
        if (!target.acceptsDrops()) {
            final TrackNode track = getTrack();
            // The assertion runs only when assertions are enabled; without them, a null track
            // throws at getState.
            assert InvariantChecker.check(track != null);
            if (track.getState().isLocked()) {
                return false;
            }
        }
        return super.canInsertInto(target);
    }

    public abstract TrackNode getTrack();

    @Override
    public Class getTargetType() {
        return ClipInsertionTarget.class;
    }

    @Override
    protected boolean canInsertInto(InsertionTarget b) {
        // Casts to ClipInsertionTarget, matching the type returned by getTargetType.
        return isInsertionAllowed((ClipInsertionTarget) b);
    }
}
