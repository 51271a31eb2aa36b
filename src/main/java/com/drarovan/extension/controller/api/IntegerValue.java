/*
 * An int the program reports, read through get().
 */
package com.drarovan.extension.controller.api;

/**
 * get() is only allowed once markInterested() was called during the extension's init().
 */
public interface IntegerValue {
    void markInterested();

    int get();
}
