/*
 * A BooleanValue that its owner sets directly and that calls observers only when the value
 * actually flips. The owner is kept, but this class does not read it.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A boolean its owner proxy computes on the document thread; observers hear each change.
 */
public class ComputedBooleanValue implements BooleanValue {
    private final ControlSurfaceObject mOwner;
    private final List<BooleanValueChangedCallback> mObservers = new CopyOnWriteArrayList<>();
    /**
     * volatile, so get() on another thread sees the latest setBoolValue.
     */
    private volatile boolean mValue;

    public ComputedBooleanValue(final ControlSurfaceObject owner, final boolean value) {
        mOwner = owner;
        mValue = value;
    }

    public void setBoolValue(final boolean value) {
        // Setting the current value again, for example false then false, calls no observer.
        if (value == mValue) {
            return;
        }
        mValue = value;
        // Observers run on the caller's thread, in the order they were added.
        for (final BooleanValueChangedCallback observer : mObservers) {
            observer.valueChanged(value);
        }
    }

    @Override
    public void markInterested() {
    }

    @Override
    public boolean get() {
        return mValue;
    }

    @Override
    public void addValueObserver(final BooleanValueChangedCallback callback) {
        mObservers.add(callback);
    }
}
