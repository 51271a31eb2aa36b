package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.BooleanValueChangedCallback;

public interface BooleanValue {
    void markInterested();

    boolean get();

    void addValueObserver(BooleanValueChangedCallback callback);
}
