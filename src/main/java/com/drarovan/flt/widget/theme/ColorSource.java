/*
 * Having one method, it can be supplied as a lambda that builds a colour for an owner.
 */
package com.drarovan.flt.widget.theme;

import unnamed.Color;
import unnamed.LevelRef;

// A theme colour, which may depend on the view it is used in.
@FunctionalInterface
public interface ColorSource
{
   Color create(LevelRef owner);
}
