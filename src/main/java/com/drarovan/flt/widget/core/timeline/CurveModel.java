/*
 * Implementations supply both values; nothing here stores or changes them.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.AutomationCurve;
import unnamed.Color;

// The automation curve a renderer paints, and its colour.
public interface CurveModel
{
   AutomationCurve getCurve();

   Color getColor();
}
