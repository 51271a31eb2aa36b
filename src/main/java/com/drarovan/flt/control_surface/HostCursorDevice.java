package com.drarovan.flt.control_surface;

import com.drarovan.extension.controller.api.ChainSelector;
import com.drarovan.extension.controller.api.CursorDevice;
import com.drarovan.extension.controller.api.CursorDeviceLayer;
import com.drarovan.flt.control_surface.proxy.CursorDeviceLayerProxy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.flt.document.core.master.device.ChainSelectorPreset;
import com.drarovan.flt.document.core.master.device.ChainSelectorState;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import unnamed.ValueListener;
import unnamed.DeviceLayerSelection;

/**
 * Follows the document's selected device. It has no chains until a device is selected.
 */
public class HostCursorDevice implements CursorDevice {
    private final ControlSurfaceHost mHost;
    private final List<HostChainSelector> mChainSelectors = new ArrayList<>();
    private List<String> mChainNames = Collections.emptyList();
    private final DeviceLayerSelection mLayers = new DeviceLayerSelection();

    private ChainSelectorState mSelector;
    private final ValueListener mIndexListener = value -> {
        for (final HostChainSelector selector : mChainSelectors) {
            selector.chainsChanged();
        }
    };

    HostCursorDevice(final ControlSurfaceHost host) {
        mHost = host;
    }

    /** The chain selector whose index setting is the active chain, null while the device is none. */
    ChainSelectorState getSelector() {
        return mSelector;
    }

    /** Follows the index setting of the chain selector, through its preset's parameter 7345. */
    void setSelector(final ChainSelectorState selector) {
        if (selector == mSelector) {
            return;
        }
        if (mSelector != null) {
            ChainSelectorPreset.INSTANCE.detachParamListener(mSelector, 7345, mIndexListener);
        }
        mSelector = selector;
        if (selector != null) {
            ChainSelectorPreset.INSTANCE.attachParamListener(selector, 7345, mIndexListener);
        }
    }

    /** Called with the chains of the selected device, in order; its layers are these chains. */
    public void setChains(final List<DeviceChain> chains) {
        mChainNames = new ArrayList<>();
        for (final DeviceChain chain : chains) {
            mChainNames.add(chain.getName());
        }
        mLayers.setChains(chains);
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

    /** The cursor layer follows and moves the selected layer of the device. */
    @Override
    public CursorDeviceLayer createCursorLayer() {
        final CursorDeviceLayerProxy layer = new CursorDeviceLayerProxy(mHost.getRoot(), 0);
        layer.followSelection(mLayers);
        return layer;
    }
}
