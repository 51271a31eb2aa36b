package com.drarovan.extension.controller.api;

/**
 * get() is only allowed once markInterested() was called during the extension's init().
 */
public interface BooleanValue {
    void markInterested();
    boolean get();
}
