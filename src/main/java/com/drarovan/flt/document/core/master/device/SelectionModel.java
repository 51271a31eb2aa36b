package com.drarovan.flt.document.core.master.device;

import java.util.List;

public interface SelectionModel
{

   default void select(final List sels, final Object selectionOwner, final Object value, final boolean flag)
   {
   }
}
