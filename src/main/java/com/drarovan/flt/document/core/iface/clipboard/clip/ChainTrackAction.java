/*
 * Inserts a device into the device chain of a DeviceChainInsertionPoint through a ChainContext.
 * The device is identified by the string form of the source clip's document, and the chain is
 * resolved from the point only when the action executes.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.flt.document.core.iface.clipboard.device.DeviceChainInsertionPoint;

import unnamed.ActionData;
import unnamed.ActionInfo;
import unnamed.ChainContext;
import unnamed.InsertionAction;
import unnamed.InsertionPoint;
import unnamed.InsertionTarget;

class ChainTrackAction extends InsertionAction {

    final ChainContext target;
    final ClipBase source;
    final DeviceChainInsertionPoint chainPoint;
    final ClipEditContext owner;

    ChainTrackAction(final ClipEditContext owner, final InsertionTarget context, final InsertionPoint preference,
                     final int cursor,
                     final ChainContext target, final ClipBase source,
                     final DeviceChainInsertionPoint chainPoint) {
        super(context, preference, cursor);
        this.owner = owner;
        this.target = target;
        this.source = source;
        this.chainPoint = chainPoint;
    }

    protected void applyAndNotify(final ActionInfo id) {
        // The document's toString result is the only information passed about the source; the
        // chain is read from chainPoint at this moment, not at construction.
        this.target.insertDevice(this.source.getDocument().toString(),
                this.chainPoint.getDeviceChain(), id);
    }

    @Override
    protected void execute(ActionData a) {
        applyAndNotify((ActionInfo) a);
    }
}
