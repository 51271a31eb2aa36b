/*
 * Keeps no state of its own beyond its browser parent, and makes item banks of a given size
 * parented to itself.
 */
package com.drarovan.flt.control_surface.proxy;

/**
 * The results column of a browser: the results of its current search session.
 */
public class BrowserResultsColumnProxy extends ControlSurfaceObject {
    public BrowserResultsColumnProxy(final ControlSurfaceObject browser) {
        super(browser);
    }

    public BrowserResultsItemBankProxy createItemBank(final int size) {
        return new BrowserResultsItemBankProxy(this, size);
    }
}
