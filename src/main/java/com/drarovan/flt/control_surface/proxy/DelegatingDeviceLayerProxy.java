package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.StringValue;

import unnamed.DeviceLayer;

/**
 * A device layer proxy whose target is always its delegate's target.
 */
public class DelegatingDeviceLayerProxy extends TargetProxy<DeviceLayer> implements com.drarovan.extension.controller.api.DeviceLayer {
    private final DeviceLayerProxy mDelegate;

    public DelegatingDeviceLayerProxy(final ControlSurfaceObject object, final DeviceLayerProxy delegate) {
        super(object);
        mDelegate = delegate;
        delegate.addTargetFollower(this::setTarget);
    }

    public DeviceLayerProxy getDelegateProxy() {
        return mDelegate;
    }

    @Override
    public StringValue name() {
        return mDelegate.name();
    }
}
