/*
 * Keeps a cached index, mIndex, and three reported values in step with the cursor device's chain
 * names. chainsChanged recomputes the index from the device's chain selector when there is one,
 * otherwise from mIndex, clamped to the chains that exist. select() writes the index through the
 * cursor device and reports it at once. report() is the only place that sets mIndex and the
 * reported values.
 */
package com.drarovan.flt.control_surface;

import com.drarovan.extension.controller.api.ChainSelector;
import com.drarovan.extension.controller.api.DeviceLayer;
import com.drarovan.extension.controller.api.IntegerValue;
import com.drarovan.extension.controller.api.SettableIntegerValue;
import com.drarovan.extension.controller.api.StringValue;
import com.drarovan.flt.control_surface.values.ReportedIntegerValue;
import com.drarovan.flt.control_surface.values.ReportedStringValue;
import com.drarovan.flt.document.core.master.device.ChainSelectorState;

/**
 * Selects one chain of the cursor device and reports its index, the chain count and its name.
 */
public class HostChainSelector implements ChainSelector {
    private final HostCursorDevice mDevice;
    private final ReportedIntegerValue mActiveChainIndex;
    private final ReportedIntegerValue mChainCount;
    private final ReportedStringValue mActiveChainName;
    private final DeviceLayer mActiveChain;
    /**
     * -1 means no chain; after chainsChanged it is -1 exactly when there are no chains.
     */
    private int mIndex = -1;

    HostChainSelector(final ControlSurfaceHost host, final HostCursorDevice device) {
        mDevice = device;
        mActiveChainIndex = new ReportedIntegerValue(host, -1);
        mChainCount = new ReportedIntegerValue(host, 0);
        mActiveChainName = new ReportedStringValue(host, "");
        mActiveChain = new DeviceLayer() {
            @Override
            public StringValue name() {
                return mActiveChainName;
            }
        };
        // Reports the device's current chains as soon as the selector exists.
        chainsChanged();
    }

    /** Keeps the index within the device's chains: the first one once there are any. */
    void chainsChanged() {
        final int count = count();
        final ChainSelectorState selector = mDevice.getSelector();
        // With 3 chains and a selector index of 5 the result is 2. With no selector and mIndex at
        // -1 it is 0. With no chains it is -1.
        report(count == 0 ? -1 : Math.max(0, Math.min(selector != null ? selector.getSelectedIndex() : mIndex, count - 1)));
    }

    private int count() {
        return mDevice.getChainNames().size();
    }

    /** A chain selector's index setting takes the index, which its listener reports; else the cursor keeps it. */
    private void select(final int index) {
        mDevice.selectChain(index);
        report(index);
    }

    private void report(final int index) {
        mIndex = index;
        mActiveChainIndex.report(index);
        mChainCount.report(count());
        // The name comes from the same list the count does, so it needs an index below that count.
        mActiveChainName.report(index < 0 ? "" : mDevice.getChainNames().get(index));
    }

    @Override
    public DeviceLayer activeChain() {
        return mActiveChain;
    }

    @Override
    public SettableIntegerValue activeChainIndex() {
        return mActiveChainIndex;
    }

    @Override
    public IntegerValue chainCount() {
        return mChainCount;
    }

    @Override
    public void selectNext() {
        // Stops at the last chain instead of wrapping; selectPrevious likewise stops at the first.
        if (mIndex + 1 < count()) {
            select(mIndex + 1);
        }
    }

    @Override
    public void selectPrevious() {
        if (mIndex > 0) {
            select(mIndex - 1);
        }
    }

    @Override
    public void selectFirst() {
        if (count() > 0) {
            select(0);
        }
    }

    @Override
    public void selectLast() {
        if (count() > 0) {
            select(count() - 1);
        }
    }

    @Override
    public void cycleNext() {
        if (count() > 0) {
            // With 3 chains, the index 2 goes to 0.
            select((mIndex + 1) % count());
        }
    }

    @Override
    public void cyclePrevious() {
        if (count() > 0) {
            // Adding the count before taking the remainder keeps the result non-negative: with 3
            // chains, 0 goes to 2.
            select((mIndex + count() - 1) % count());
        }
    }
}
