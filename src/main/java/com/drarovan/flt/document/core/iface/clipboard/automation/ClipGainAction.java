/*
 * Writes the gain value held by a GainEditContext onto an automation track through
 * ItemSetter.insertValue, then reports completion to that context. Unlike the other automation
 * actions, it overrides neither needsPreparation nor prepare, so both come from InsertionAction.
 */
package com.drarovan.flt.document.core.iface.clipboard.automation;

import unnamed.ActionData;
import unnamed.ActionInfo;
import unnamed.InsertionAction;
import unnamed.InsertionPoint;
import unnamed.InsertionTarget;
import unnamed.ItemSetter;

class ClipGainAction extends InsertionAction {

    final ItemSetter engine;
    final com.drarovan.flt.document.core.iface.AutomationTrack insertionPoint;
    final boolean enabled;
    final GainEditContext clipGain;

    ClipGainAction(final GainEditContext gain, final InsertionTarget context, final InsertionPoint preference,
                   final int cursor,
                   final ItemSetter engine, com.drarovan.flt.document.core.iface.AutomationTrack insertionPoint,
                   final boolean enabled) {
        super(context, preference, cursor);
        this.clipGain = gain;
        this.engine = engine;
        this.insertionPoint = insertionPoint;
        this.enabled = enabled;
    }

    protected void applyAndNotify(final ActionInfo id) {
        // gainValue and relative are read from the shared context when this runs; the action
        // itself stores only the track and the enabled flag.
        this.engine.insertValue(this.insertionPoint, this.clipGain.gainValue,
                this.clipGain.relative, this.enabled);
        this.clipGain.finish(id);
    }


    @Override
    protected void execute(ActionData a) {
        applyAndNotify((ActionInfo) a);
    }
}
