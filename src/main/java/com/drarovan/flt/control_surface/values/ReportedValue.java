/*
 * Enforces the interest rule for its subclasses: markInterested works only while the host says it
 * is initializing, and every get calls checkInterested first.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.flt.control_surface.ControlSurfaceHost;

/**
 * A value the host reports to an extension. The extension marks it interested during init() and
 * may only read it then.
 */
public abstract class ReportedValue {
    private final ControlSurfaceHost mHost;
    /**
     * Never cleared in this class, so once marked, reads stay allowed after init ends.
     */
    private boolean mInterested;

    protected ReportedValue(final ControlSurfaceHost host) {
        mHost = host;
    }

    public void markInterested() {
        // Calling it outside init throws and leaves the flag as it was, so later reads also throw.
        if (!mHost.isInitializing()) {
            throw new IllegalStateException("markInterested() is only allowed during init()");
        }
        mInterested = true;
    }

    protected void checkInterested() {
        if (!mInterested) {
            throw new IllegalStateException("get() needs markInterested() during init()");
        }
    }
}
