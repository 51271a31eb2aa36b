/*
 * Adds to Cursor a bank of sibling results of a given size.
 */
package com.drarovan.extension.controller.api;

/**
 * Follows the current result of the browser's current search session.
 */
public interface CursorBrowserResultItem extends Cursor {
    BrowserResultsItemBank createSiblingsBank(int size);
}
