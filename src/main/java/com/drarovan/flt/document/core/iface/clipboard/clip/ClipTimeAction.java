/*
 * Shifts the timing of a ClipEditContext's items by a given amount through a ClipTimeSetter, with
 * an optional snap to a grid callback. prepare checks the change against the owner's selection and
 * may throw InsertionException. execute then applies the same amount, snap and grid to the owner's
 * selectedItems at index, together with the action info.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.flt.document.core.iface.ClipTimeSetter;

import unnamed.ActionData;
import unnamed.ActionInfo;
import unnamed.EventCallback;
import unnamed.InsertionAction;
import unnamed.InsertionException;
import unnamed.InsertionPoint;
import unnamed.InsertionTarget;

class ClipTimeAction extends InsertionAction {

    final ClipTimeSetter target;
    final double amount;
    final boolean snap;
    final EventCallback grid;
    final int index;
    final ClipEditContext owner;

    ClipTimeAction(final ClipEditContext owner, final InsertionTarget context, final InsertionPoint preference,
                   final int cursor,
                   final ClipTimeSetter target, final double amount, final boolean snap, final EventCallback grid,
                   final int index) {
        super(context, preference, cursor);
        this.owner = owner;
        this.target = target;
        this.amount = amount;
        this.snap = snap;
        this.grid = grid;
        this.index = index;
    }

    @Override
    public boolean needsPreparation() {
        return true;
    }

    @Override
    protected void prepare() throws InsertionException {
        // Uses owner.selection here, while applyAndNotify passes owner.selectedItems.
        target.prepareTimeChange(this.owner.selection, this.amount, this.snap, this.grid);
    }

    protected void applyAndNotify(final ActionInfo context) {
        this.target.applyTimeChange(this.owner.selectedItems,
                this.index, this.amount, this.snap, this.grid, context);
    }

    @Override
    protected void execute(ActionData a) {
        applyAndNotify((ActionInfo) a);
    }
}
