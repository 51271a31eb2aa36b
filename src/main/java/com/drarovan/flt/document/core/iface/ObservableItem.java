package com.drarovan.flt.document.core.iface;

import unnamed.Observable;

/**
 * Adds nothing to unnamed.Observable; it only gives it a name in this package.
 */
public interface ObservableItem extends Observable
{
}
