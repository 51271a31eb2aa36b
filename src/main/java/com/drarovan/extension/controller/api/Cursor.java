/*
 * Shared by the browser session, browser result and device layer cursors; observing hasNext() and
 * hasPrevious() covers what the two observer-adding methods do.
 */
package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.BooleanValueChangedCallback;

/**
 * Moves over a list of items: the select methods stop at the ends; hasNext and hasPrevious say
 * whether a move is possible.
 */
public interface Cursor {
    void selectPrevious();

    void selectNext();

    void selectFirst();

    void selectLast();

    /**
     * Call markInterested() on it during init() before get(), as BooleanValue requires.
     */
    BooleanValue hasNext();

    BooleanValue hasPrevious();

    /** Use hasPrevious() instead. */
    void addCanSelectPreviousObserver(BooleanValueChangedCallback callback);

    /** Use hasNext() instead. */
    void addCanSelectNextObserver(BooleanValueChangedCallback callback);
}
