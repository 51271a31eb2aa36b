/*
 * The two BooleanValue methods tell, once marked interested, whether each scroll direction can
 * move.
 */
package com.drarovan.extension.controller.api;

/**
 * A window over a list that moves by one item or by a page of its own size.
 */
public interface Scrollable {
    void scrollForwards();
    void scrollBackwards();
    void scrollPageForwards();
    void scrollPageBackwards();
    BooleanValue canScrollForwards();
    BooleanValue canScrollBackwards();
}
