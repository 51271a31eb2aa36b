package com.drarovan.flt.control_surface;

import com.drarovan.extension.controller.api.ChainSelector;
import com.drarovan.extension.controller.api.CursorDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Follows the document's selected device. It has no chains until a device is selected.
 */
public class HostCursorDevice implements CursorDevice {
    private final ControlSurfaceHost mHost;
    private final List<HostChainSelector> mChainSelectors = new ArrayList<>();
    private List<String> mChainNames = Collections.emptyList();

    HostCursorDevice(final ControlSurfaceHost host) {
        mHost = host;
    }

    /** Called with the chain names of the selected device, in order. */
    public void setChainNames(final List<String> chainNames) {
        mChainNames = new ArrayList<>(chainNames);
        for (final HostChainSelector selector : mChainSelectors) {
            selector.chainsChanged();
        }
    }

    List<String> getChainNames() {
        return mChainNames;
    }

    @Override
    public ChainSelector createChainSelector() {
        final HostChainSelector selector = new HostChainSelector(mHost, this);
        mChainSelectors.add(selector);
        return selector;
    }
}
