/*
 * Mirrors the selected device's chains into a DeviceLayerSelection. It keeps three things in step:
 * those layers, the chain selector's index parameter, and the HostChainSelectors made here. A
 * layer selected from outside is written to the index through selectChain, and a change of the
 * index parameter re-clamps the selectors and moves the layer selection. mFollowing marks the
 * selections this code makes itself, so the layer listener does not send them back as new index
 * requests. ControlSurfaceHost calls setSelector and setChains whenever the selection changes.
 */
package com.drarovan.flt.control_surface;

import com.drarovan.extension.controller.api.ChainSelector;
import com.drarovan.extension.controller.api.CursorDevice;
import com.drarovan.extension.controller.api.CursorDeviceLayer;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.control_surface.proxy.CursorDeviceLayerProxy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.flt.document.core.master.device.ChainSelectorPreset;
import com.drarovan.flt.document.core.master.device.ChainSelectorState;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import unnamed.ValueListener;
import unnamed.DeviceLayer;
import unnamed.DeviceLayerSelection;
import unnamed.EventListener;
import unnamed.EventPayload;
import unnamed.IndexValue;

/**
 * Follows the document's selected device. It has no chains until a device is selected.
 */
public class HostCursorDevice implements CursorDevice {
    private final ControlSurfaceHost mHost;
    private final List<HostChainSelector> mChainSelectors = new ArrayList<>();
    /**
     * Replaced as a whole by namesChanged rather than edited in place; empty until chains are set.
     */
    private List<String> mChainNames = Collections.emptyList();
    private final DeviceLayerSelection mLayers = new DeviceLayerSelection();
    /** Set while the layers follow the device's chains or index: their selection then moves nothing. */
    private boolean mFollowing;

    private ChainSelectorState mSelector;
    /**
     * Ignores the value it is given and reads the index from the selector when it re-clamps the
     * chain selectors and moves the layer selection.
     */
    private final ValueListener mIndexListener = value -> {
        for (final HostChainSelector selector : mChainSelectors) {
            selector.chainsChanged();
        }
        followIndex();
    };
    /** A rename of one of the chains is reported as its new name. */
    private final Runnable mNameListener = this::namesChanged;

    HostCursorDevice(final ControlSurfaceHost host) {
        mHost = host;
        // A layer the cursor moves to becomes the chain selector's active chain, the layer the Edit page marks.
        mLayers.addListener((EventListener<EventPayload>) event -> {
            if (!mFollowing && event.getValue() != null) {
                // The index written is the layer's position in the current layer list.
                selectChain(mLayers.getLayers().indexOf(event.getValue()));
            }
        });
    }

    /** The chain selector's index setting takes the index, on the program's UI thread. */
    void selectChain(final int index) {
        // Read once into a local, so a queued task uses the selector current at this call even if
        // setSelector changes it first.
        final ChainSelectorState selector = mSelector;
        if (selector != null) {
            final IndexValue value = new IndexValue();
            value.setIndex(index);
            final Application app = Application.get();
            // With no application, or already on the UI thread, the index is applied at once.
            // Otherwise the change is queued on the AWT event thread and this returns without
            // waiting, and the change is then heard through mIndexListener.
            if (app == null || app.isUiThread()) {
                ChainSelectorPreset.INSTANCE.applyParam(selector, 7345, value);
            } else {
                java.awt.EventQueue.invokeLater(() -> ChainSelectorPreset.INSTANCE.applyParam(selector, 7345, value));
            }
        }
    }

    /** The selected layer is the chain selector's active chain. */
    private void followIndex() {
        final int index = mSelector != null ? mSelector.getSelectedIndex() : -1;
        // An index outside the layers, -1 included, leaves the layer selection as it is.
        if (index >= 0 && index < mLayers.getLayers().size()) {
            mFollowing = true;
            mLayers.select(mLayers.getLayers().get(index));
            mFollowing = false;
        }
    }

    /** The chain selector whose index setting is the active chain, null while the device is none. */
    ChainSelectorState getSelector() {
        return mSelector;
    }

    /** Follows the index setting of the chain selector, through its preset's parameter 7345. */
    void setSelector(final ChainSelectorState selector) {
        // Giving the same selector again returns here, so the listener is never attached twice.
        if (selector == mSelector) {
            return;
        }
        if (mSelector != null) {
            // Detached from the old selector first, so only one selector's changes reach this
            // cursor.
            ChainSelectorPreset.INSTANCE.detachParamListener(mSelector, 7345, mIndexListener);
        }
        mSelector = selector;
        if (selector != null) {
            ChainSelectorPreset.INSTANCE.attachParamListener(selector, 7345, mIndexListener);
        }
    }

    /** Called with the chains of the selected device, in order; its layers are these chains. */
    public void setChains(final List<DeviceChain> chains) {
        // Layer selection changes caused by replacing the chains are not taken as requests to move
        // the index.
        mFollowing = true;
        mLayers.setChains(chains);
        mFollowing = false;
        for (final DeviceLayer layer : mLayers.getLayers()) {
            // Removing before adding means a layer that is kept across calls holds the name
            // listener once.
            layer.removeNameListener(mNameListener);
            layer.addNameListener(mNameListener);
        }
        // The index is applied only once the new layers exist, and then namesChanged rebuilds the
        // names and re-clamps every chain selector.
        followIndex();
        namesChanged();
    }

    /** Takes the names of the layers' chains and reports them to the chain selectors. */
    private void namesChanged() {
        mChainNames = new ArrayList<>();
        for (final DeviceLayer layer : mLayers.getLayers()) {
            mChainNames.add(layer.getName());
        }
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
        // Each selector stays listed and is told of every chain and index change.
        mChainSelectors.add(selector);
        return selector;
    }

    /** The cursor layer follows and moves the selected layer of the device. */
    @Override
    public CursorDeviceLayer createCursorLayer() {
        final CursorDeviceLayerProxy layer = new CursorDeviceLayerProxy(mHost.getRoot(), 0);
        // Every cursor layer made here follows the same layer selection.
        layer.followSelection(mLayers);
        return layer;
    }
}
