package com.drarovan.flt.document.core.iface;

/**
 * An indexed group of send targets, read as a count plus access by index.
 */
public interface SendTargetGroup
{
   int getTargetCount();
   Object getTarget(int index);
}
