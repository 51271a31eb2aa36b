/*
 * Inserts the owning ClipEditContext's selected items into the chain list named by a
 * ChainListInsertionPoint, using a ChainListInserter. It has no preparation step, and unlike the
 * automation actions it calls no finish method on its owner.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.flt.document.core.iface.clipboard.device.ChainListInsertionPoint;

import java.util.Arrays;

import unnamed.ActionData;
import unnamed.ActionInfo;
import unnamed.ChainListInserter;
import unnamed.InsertionAction;
import unnamed.InsertionPoint;
import unnamed.InsertionTarget;

class ChainListClipAction extends InsertionAction {

    final ChainListInserter target;
    final ChainListInsertionPoint point;
    final ClipEditContext owner;

    ChainListClipAction(final ClipEditContext owner, final InsertionTarget context, final InsertionPoint preference,
                        final int cursor,
                        final ChainListInserter target, final ChainListInsertionPoint point) {
        super(context, preference, cursor);
        this.owner = owner;
        this.target = target;
        this.point = point;
    }

    protected void applyAndNotify(final ActionInfo id) {
        // Arrays.asList wraps selectedItems as a fixed-size view, so the list shows the owner's
        // array as it is when this runs.
        this.target.insertItems(Arrays.asList(this.owner.selectedItems), this.point.getChainList(), id);
    }

    @Override
    protected void execute(ActionData a) {
        applyAndNotify((ActionInfo) a);
    }
}
