/*
 * Stores the string the host last passed to report; get returns it, null included, only after
 * interest has been marked.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.controller.api.StringValue;
import com.drarovan.flt.control_surface.ControlSurfaceHost;

public class ReportedStringValue extends ReportedValue implements StringValue {
    private String mValue;

    public ReportedStringValue(final ControlSurfaceHost host, final String value) {
        super(host);
        mValue = value;
    }

    public void report(final String value) {
        mValue = value;
    }

    @Override
    public String get() {
        checkInterested();
        return mValue;
    }
}
