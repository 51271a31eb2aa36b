/*
 * Type that CursorBrowserResultItem.createSiblingsBank returns; it declares no methods.
 */
package com.drarovan.extension.controller.api;

public interface BrowserResultsItemBank {
}
