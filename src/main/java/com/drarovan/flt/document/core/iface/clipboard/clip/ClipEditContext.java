package com.drarovan.flt.document.core.iface.clipboard.clip;

/**
 * Public edit state: the selected items start as an empty array and the selection as null.
 */
public class ClipEditContext
{
   public Object[] selectedItems = new Object[0];
   public Object selection;
}
