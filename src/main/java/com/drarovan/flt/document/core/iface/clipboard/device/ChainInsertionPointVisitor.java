package com.drarovan.flt.document.core.iface.clipboard.device;

/**
 * A DeviceInsertionPointVisitor whose constructor takes the items to visit.
 */
public class ChainInsertionPointVisitor implements DeviceInsertionPointVisitor
{

   public ChainInsertionPointVisitor(final Object items)
   {
   }
}
