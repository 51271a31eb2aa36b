/*
 * A BooleanValue with no stored state: after the interest check, each read asks its
 * BooleanSupplier again.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.flt.control_surface.ControlSurfaceHost;

import java.util.function.BooleanSupplier;

/**
 * A boolean the host computes each time the extension reads it.
 */
public class ReportedBooleanValue extends ReportedValue implements BooleanValue {
    private final BooleanSupplier mSource;

    public ReportedBooleanValue(final ControlSurfaceHost host, final BooleanSupplier source) {
        super(host);
        mSource = source;
    }

    @Override
    public boolean get() {
        // Throws unless markInterested succeeded during init; the supplier is not called then.
        checkInterested();
        // Evaluated afresh on every read; nothing is cached between calls.
        return mSource.getAsBoolean();
    }

    /** The value is computed when it is read; it reports no changes. */
    @Override
    public void addValueObserver(final BooleanValueChangedCallback callback) {
    }
}
