/*
 * Interface for selecting or clearing one slot by target, row and column.
 */
package com.drarovan.flt.document.core.master.device;

public interface SelectionController
{
   void selectSlot(Object target, int row, int column, boolean select, SlotReference slot);
}
