/*
 * Base of every controller extension: it keeps the host it was created for, and subclasses reach
 * the program only through getHost().
 */
package com.drarovan.extension.controller;

import com.drarovan.extension.controller.api.ControllerHost;

/**
 * A controller extension. The host creates it from its definition, calls init() once, flush()
 * after each batch of incoming messages and exit() when it stops.
 */
public abstract class ControllerExtension {
    private final ControllerHost mHost;

    protected ControllerExtension(final ControllerExtensionDefinition definition, final ControllerHost host) {
        mHost = host;
    }

    public ControllerHost getHost() {
        return mHost;
    }

    /**
     * Runs once before any flush(), so markInterested() calls belong here, as the value types
     * require.
     */
    public abstract void init();

    public abstract void exit();

    public abstract void flush();
}
