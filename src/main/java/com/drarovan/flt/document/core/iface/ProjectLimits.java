package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.BooleanValue;

/**
 * Exposes whether the project is beyond its limits, as a BooleanValue.
 */
public interface ProjectLimits
{
   BooleanValue beyondLimitsValue();

}
