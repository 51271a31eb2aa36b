/*
 * A StringValue that the holder overwrites with setValue and readers get back; it has no observers
 * and no interest check. The field is volatile, so a write shows up in reads on other threads.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.controller.api.StringValue;

/**
 * A string its owner proxy computes on the document thread.
 */
public class ComputedStringValue implements StringValue {
    private volatile String mValue;

    public ComputedStringValue(final String value) {
        mValue = value;
    }

    public void setValue(final String value) {
        mValue = value;
    }

    @Override
    public void markInterested() {
    }

    @Override
    public String get() {
        return mValue;
    }
}
