/*
 * Exposes a device-layer cursor by pairing a delegating proxy with a SelectionCursorProxy built
 * over the delegate. The delegate is a DeviceLayerProxy created with the name
 * DeviceLayerSelection, -1 and the given index. Each navigation call, and each next or previous
 * value or observer, is passed straight to the cursor proxy. When the delegating base connects or
 * disconnects a DeviceLayer target, the layer is handed to the cursor proxy or cleared from it, so
 * the cursor follows whatever layer this proxy is bound to.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.Channel;
import com.drarovan.extension.controller.api.CursorDeviceLayer;

import unnamed.DeviceLayer;

public class CursorDeviceLayerProxy extends DelegatingDeviceLayerProxy implements CursorDeviceLayer {
    private final SelectionCursorProxy mCursorProxy;
    public CursorDeviceLayerProxy(ControlSurfaceObject object, int index) {
        super(object, new DeviceLayerProxy(object, "DeviceLayerSelection", -1, index));
        mCursorProxy = new SelectionCursorProxy(this, getDelegateProxy());
    }

    @Override
    public void selectPrevious() {
        mCursorProxy.selectPrevious();
    }

    @Override
    public void selectNext() {
        mCursorProxy.selectNext();
    }

    @Override
    public void selectFirst() {
        mCursorProxy.selectFirst();
    }

    @Override
    public void selectLast() {
        mCursorProxy.selectLast();
    }

    @Override
    public BooleanValue hasNext() {
        return mCursorProxy.hasNext();
    }

    @Override
    public BooleanValue hasPrevious() {
        return mCursorProxy.hasPrevious();
    }

    @Override
    public void addCanSelectPreviousObserver(BooleanValueChangedCallback callback) {
        mCursorProxy.addCanSelectPreviousObserver(callback);
    }

    @Override
    public void addCanSelectNextObserver(BooleanValueChangedCallback callback) {
        mCursorProxy.addCanSelectNextObserver(callback);
    }

    @Override
    public void selectChannel(Channel channel) {
    }

    @Override
    public Class getTargetType() {
        return DeviceLayer.class;
    }

    @Override
    protected void connectToTarget(DeviceLayer layer) {
        mCursorProxy.setTarget(layer);          
    }

    @Override
    protected void disconnectFromTarget(DeviceLayer layer) {
        mCursorProxy.clearTarget();
    }

}
