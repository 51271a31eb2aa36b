/*
 * Remembers one selected grid slot as target, row and column; each selection replaces the last, so
 * at most one slot is selected at a time.
 */
package com.drarovan.flt.document.core.master.device;

/**
 * Which slot of a device's grid the document has selected: the device's id, the row and the column.
 */
public class SlotSelection implements SelectionController
{
   private Object mTarget;
   private int mRow = -1;
   private int mColumn = -1;

   /**
    * The slot at the row and column of the target's grid becomes the selected one; deselecting clears it.
    */
   @Override
   public void selectSlot(final Object target, final int row, final int column, final boolean select,
                          final SlotReference slot)
   {
      // Deselecting clears whatever is selected, not only the given slot: with (A, 2, 3) selected,
      // selectSlot(B, 0, 0, false, s) clears A as well.
      mTarget = select ? target : null;
      mRow = select ? row : -1;
      mColumn = select ? column : -1;
   }

   /** Whether the slot at the row and column of the target's grid is the selected one. */
   public boolean isSelected(final Object target, final int row, final int column)
   {
      // Targets compare by identity, so an equal but different object does not match.
      return target == mTarget && row == mRow && column == mColumn;
   }
}
