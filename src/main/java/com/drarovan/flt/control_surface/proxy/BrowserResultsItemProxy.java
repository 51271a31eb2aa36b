/*
 * Follows a target of type BrowserResultItem through TargetProxy and remembers the column it
 * belongs to, which is also its parent.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.BrowserResultItem;

/**
 * Stands for one result of a browser results column.
 */
public class BrowserResultsItemProxy extends TargetProxy<BrowserResultItem> {
    private final BrowserResultsColumnProxy mColumn;

    public BrowserResultsItemProxy(final BrowserResultsColumnProxy column) {
        super(column);
        mColumn = column;
    }

    public BrowserResultsColumnProxy getColumn() {
        return mColumn;
    }

    @Override
    public Class getTargetType() {
        return BrowserResultItem.class;
    }
}
