/*
 * Rebuilds the owner's selection from a DeviceSource result. Unless the owner's
 * selectionSyncBlocked flag is set, it resets the selection and, when the source holds items,
 * selects them using the owner's selection owner and path.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

import unnamed.DeviceSource;
import unnamed.ResultHandler;

class ChainSelectionListener extends ResultHandler {

  final DeviceChainView owner;

  ChainSelectionListener(DeviceChainView owner) {
    this.owner = owner;
  }

  @Override
  public void onResult(DeviceSource source) {
    if (!owner.selectionSyncBlocked) {
      owner.resetSelection();
      List sels = source.getItems();
      if (!source.isEmpty()) {
        owner.getSelectionModel().select(sels, owner.getSelectionOwner(),
                                        owner.getSelectionPath(), false);
      }
    }
  }

}
