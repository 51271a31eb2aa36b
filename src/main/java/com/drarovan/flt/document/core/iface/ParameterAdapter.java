package com.drarovan.flt.document.core.iface;

import unnamed.ValueHandleSource;

/**
 * Exposes the ValueHandleSource of the parameter it adapts.
 */
public interface ParameterAdapter
{
   ValueHandleSource getValueSource();
}
