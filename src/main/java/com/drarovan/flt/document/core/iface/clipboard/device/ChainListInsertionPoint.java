package com.drarovan.flt.document.core.iface.clipboard.device;

public interface ChainListInsertionPoint
{
   Object getChainList();
}
