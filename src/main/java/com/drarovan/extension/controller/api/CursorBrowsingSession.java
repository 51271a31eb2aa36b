package com.drarovan.extension.controller.api;

/**
 * Moves over the search sessions of the browser.
 */
public interface CursorBrowsingSession extends Cursor {
}
