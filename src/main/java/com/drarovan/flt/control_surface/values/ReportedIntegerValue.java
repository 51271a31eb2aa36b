/*
 * Stores the int the host last passed to report; get returns it only after interest has been
 * marked.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.controller.api.SettableIntegerValue;
import com.drarovan.flt.control_surface.ControlSurfaceHost;

public class ReportedIntegerValue extends ReportedValue implements SettableIntegerValue {
    private int mValue;

    public ReportedIntegerValue(final ControlSurfaceHost host, final int value) {
        super(host);
        mValue = value;
    }

    public void report(final int value) {
        mValue = value;
    }

    @Override
    public int get() {
        // A value reported before markInterested still cannot be read; get throws until interest
        // is marked.
        checkInterested();
        return mValue;
    }
}
