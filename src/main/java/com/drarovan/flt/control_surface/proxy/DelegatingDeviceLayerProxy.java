/*
 * Mirrors a DeviceLayerProxy: it takes every target the delegate gets and shares the delegate's
 * name value. An extension can hold this object while the delegate does the following.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.StringValue;

import unnamed.DeviceLayer;
import unnamed.DeviceLayerSelection;

/**
 * A device layer proxy whose target is always its delegate's target.
 */
public class DelegatingDeviceLayerProxy extends TargetProxy<DeviceLayer> implements com.drarovan.extension.controller.api.DeviceLayer {
    private final DeviceLayerProxy mDelegate;

    public DelegatingDeviceLayerProxy(final ControlSurfaceObject object, final DeviceLayerProxy delegate) {
        super(object);
        mDelegate = delegate;
        // Each target the delegate sets from now on is also set here.
        delegate.addTargetFollower(this::setTarget);
    }

    /** Follows the selected layer of the given selection from now on; a cursor also its place. */
    public void followSelection(final DeviceLayerSelection selection) {
        // Both steps run together on the document thread, where the observer map is used.
        exec(() -> {
            mDelegate.connectToSelection(selection);
            connectObservers(selection);
        });
    }

    public DeviceLayerProxy getDelegateProxy() {
        return mDelegate;
    }

    @Override
    public StringValue name() {
        return mDelegate.name();
    }
}
