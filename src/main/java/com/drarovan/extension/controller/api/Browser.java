/*
 * Gives cursors over the browser's search sessions and their results.
 */
package com.drarovan.extension.controller.api;

/**
 * The library browser as an extension sees it.
 */
public interface Browser {
    CursorBrowsingSession createCursorSession();

    CursorBrowserResultItem createCursorResult();
}
