/*
 * A selection entry for one grid slot at a row and column. The first id in deviceIds becomes the
 * primary id, so an empty collection makes iterator().next() throw NoSuchElementException.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.Collection;

class SlotReference
    extends IndexedSelectionBase {

  private final int column;
  private final int row;

  public SlotReference(DocumentSelection docSel, int row, int column, Collection deviceIds) {
    super(docSel,
              (DeviceId) deviceIds.iterator().next(), deviceIds);
    this.row = row;
    this.column = column;
  }

  public int getRow() {
    return row;
  }

  public int getColumn() {
    return column;
  }

  @Override
  public void apply() {
    // Selects the stored slot through the selection controller and passes this entry along.
    getSelectionController().selectSlot
        (
            getSelectionTarget(), getRow(),
            getColumn(),
            true, this
        );
  }

}
