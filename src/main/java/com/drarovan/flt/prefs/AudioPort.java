/*
 * A routing target that also reports whether it is currently enabled.
 */
package com.drarovan.flt.prefs;

import unnamed.RoutingTarget;

public interface AudioPort extends RoutingTarget
{
   boolean isEnabled();
}
