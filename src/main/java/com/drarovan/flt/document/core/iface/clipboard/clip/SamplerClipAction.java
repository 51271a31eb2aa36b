/*
 * Inserts the owning ClipEditContext's selected items into a sampler through the SampleReceiver of
 * a SamplerResourceComponentSampleInsertionPoint, choosing a single-item or multi-item call by
 * selection size.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.flt.document.core.iface.clipboard.sample.SamplerResourceComponentSampleInsertionPoint;

import unnamed.ActionData;
import unnamed.ActionInfo;
import unnamed.InsertionAction;
import unnamed.InsertionPoint;
import unnamed.InsertionTarget;
import unnamed.SampleReceiver;

class SamplerClipAction extends InsertionAction {

    final SamplerResourceComponentSampleInsertionPoint point;
    final ClipEditContext owner;

    SamplerClipAction(final ClipEditContext owner, final InsertionTarget context, final InsertionPoint preference,
                      final int cursor,
                      final SamplerResourceComponentSampleInsertionPoint point) {
        super(context, preference, cursor);
        this.owner = owner;
        this.point = point;
    }

    protected void applyAndNotify(final ActionInfo id) {
        // The receiver is fetched from the point when the action runs, not at construction.
        final SampleReceiver sink = this.point.getSampleReceiver();
        // Exactly one selected item goes through insertSample; any other count, including zero,
        // goes through insertSamples with the whole array.
        if (this.owner.selectedItems.length == 1) {
            sink.insertSample(this.owner.selectedItems[0], id);
        } else {
            sink.insertSamples(this.owner.selectedItems, id);
        }
    }

    @Override
    protected void execute(ActionData a) {
        applyAndNotify((ActionInfo) a);
    }
}
