/*
 * Pastes an AutomationContent span between startTime and endTime onto an automation track through
 * an ItemSetter. prepare and applyAndNotify pass the same track, content, time range and callback,
 * plus the owning AutomationEditContext's grid, snap and relative values, to prepareAutomation and
 * insertAutomation respectively. needsPreparation reports true. After insertion, the owner's
 * finish receives the action info.
 */
package com.drarovan.flt.document.core.iface.clipboard.automation;

import unnamed.ActionData;
import unnamed.ActionInfo;
import unnamed.AutomationContent;
import unnamed.EventCallback;
import unnamed.InsertionAction;
import unnamed.InsertionPoint;
import unnamed.InsertionTarget;
import unnamed.ItemSetter;

class AutomationUpdateAction extends InsertionAction {

    final ItemSetter engine;
    final com.drarovan.flt.document.core.iface.AutomationTrack insertionPoint;
    /**
     * Holds the constructor's src argument, which is the automation content being inserted rather
     * than a destination.
     */
    final AutomationContent target;
    final double startTime;
    final double endTime;
    final EventCallback context;
    final AutomationEditContext owner;

    AutomationUpdateAction(final AutomationEditContext owner, final InsertionTarget insertionTarget,
                           final InsertionPoint preference, final int cursor,
                           final ItemSetter engine, final com.drarovan.flt.document.core.iface.AutomationTrack insertionPoint,
                           final AutomationContent src, final double startTime, final double endTime,
                           final EventCallback context) {
        super(insertionTarget, preference, cursor);
        this.owner = owner;
        this.engine = engine;
        this.insertionPoint = insertionPoint;
        this.target = src;
        this.startTime = startTime;
        this.endTime = endTime;
        this.context = context;
    }

    @Override
    public boolean needsPreparation() {
        return true;
    }

    @Override
    protected void prepare() {
        engine.prepareAutomation(insertionPoint, target, startTime, endTime,
                this.owner.grid, this.owner.snap, this.owner.relative, context);
    }

    protected void applyAndNotify(final ActionInfo id) {
        this.engine.insertAutomation(this.insertionPoint, this.target, this.startTime, this.endTime, this.owner.grid,
                this.owner.snap, this.owner.relative, this.context);
        // Reached only after insertAutomation returns normally; an exception there skips finish.
        this.owner.finish(id);
    }

    @Override
    protected void execute(ActionData a) {
        applyAndNotify((ActionInfo) a);
    }
}
