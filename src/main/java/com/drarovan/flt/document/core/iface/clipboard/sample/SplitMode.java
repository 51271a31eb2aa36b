package com.drarovan.flt.document.core.iface.clipboard.sample;

/**
 * Sample split modes, of which VELOCITY is the only one.
 */
public enum SplitMode
{
   VELOCITY
}
