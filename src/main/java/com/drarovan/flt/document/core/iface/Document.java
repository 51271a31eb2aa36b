package com.drarovan.flt.document.core.iface;

public interface Document
{
   Object getInterface(Class type);
}
