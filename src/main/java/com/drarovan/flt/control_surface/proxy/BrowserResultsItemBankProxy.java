/*
 * Stores the bank size and the result last scrolled to. It does no scrolling itself and works on
 * none of the program's objects.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.BrowserResultsItemBank;

import unnamed.BrowserResultItem;

/**
 * A window of a fixed number of results of a column, scrolled so that it shows a given result.
 */
public class BrowserResultsItemBankProxy extends ControlSurfaceObject implements BrowserResultsItemBank {
    private final int mSize;
    /**
     * null until scrollToItem is first called; each call replaces it on the calling thread,
     * without exec.
     */
    private BrowserResultItem mScrollItem;

    public BrowserResultsItemBankProxy(final BrowserResultsColumnProxy column, final int size) {
        super(column);
        mSize = size;
    }

    public int getSize() {
        return mSize;
    }

    public void scrollToItem(final BrowserResultItem item) {
        mScrollItem = item;
    }

    public BrowserResultItem getScrollItem() {
        return mScrollItem;
    }
}
