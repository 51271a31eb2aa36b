/*
 * Gives access to the controller that selects and clears slots for this selection.
 */
package com.drarovan.flt.document.core.master.device;

/**
 * The document's selection, applied through its controller.
 */
public interface DocumentSelection
{
   SelectionController getController();
}
