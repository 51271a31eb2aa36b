/*
 * A routing target that adds no members of its own to RoutingTarget.
 */
package com.drarovan.flt.prefs;

import unnamed.RoutingTarget;

public interface MidiPort extends RoutingTarget
{
}
