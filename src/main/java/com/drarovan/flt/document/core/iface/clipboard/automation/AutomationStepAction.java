/*
 * Inserts a two-value automation step on a track as an insertion action. needsPreparation reports
 * true. prepare passes prepareAutomationStep the same track, automation lane, start and end
 * values, enabled flag and callback that execute later passes to insertAutomationStep. The grid,
 * snap and relative settings are read from the owning AutomationEditContext each time one of these
 * calls runs, not stored in the action. After insertion, the owner is told the step finished.
 */
package com.drarovan.flt.document.core.iface.clipboard.automation;

import com.drarovan.flt.document.core.iface.Track;

import unnamed.ActionData;
import unnamed.ActionInfo;
import unnamed.EventCallback;
import unnamed.InsertionAction;
import unnamed.InsertionPoint;
import unnamed.InsertionTarget;

class AutomationStepAction extends InsertionAction {

    final Track track;
    final com.drarovan.flt.document.core.iface.AutomationTrack insertionPoint;
    final double startValue;
    final double endValue;
    final boolean enabled;
    final EventCallback context;
    /**
     * Shared edit context that supplies grid, snap and relative mode and receives finish once the
     * step is inserted.
     */
    final AutomationEditContext owner;

    AutomationStepAction(final AutomationEditContext owner, final InsertionTarget insertionTarget,
                         final InsertionPoint preference, final int cursor,
                         final Track track, final com.drarovan.flt.document.core.iface.AutomationTrack insertionPoint,
                         final double startValue, final double endValue, final boolean enabled,
                         final EventCallback context) {
        super(insertionTarget, preference, cursor);
        this.owner = owner;
        this.track = track;
        this.insertionPoint = insertionPoint;
        this.startValue = startValue;
        this.endValue = endValue;
        this.enabled = enabled;
        this.context = context;
    }

    @Override
    public boolean needsPreparation() {
        return true;
    }

    @Override
    protected void prepare() {
        track.prepareAutomationStep(insertionPoint, startValue, endValue, this.owner.grid, this.owner.snap,
                this.owner.relative, enabled, context);
    }

    protected void applyAndNotify(final ActionInfo id) {
        this.track.insertAutomationStep(this.insertionPoint, this.startValue, this.endValue, this.owner.grid,
                this.owner.snap, this.owner.relative, this.enabled, this.context);
        // Runs only after insertAutomationStep returns normally, so an exception there skips
        // finish.
        this.owner.finish(id);
    }

    @Override
    protected void execute(ActionData a) {
        applyAndNotify((ActionInfo) a);
    }
}
