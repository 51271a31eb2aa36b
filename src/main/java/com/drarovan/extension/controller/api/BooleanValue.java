/*
 * A boolean the program reports: read with get() or observed on each change.
 */
package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.BooleanValueChangedCallback;

/**
 * get() is only allowed once markInterested() was called during the extension's init().
 */
public interface BooleanValue {
    void markInterested();
    boolean get();

    void addValueObserver(BooleanValueChangedCallback callback);
}
