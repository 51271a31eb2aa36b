/*
 * An abstract UnitView that also implements ClipRef, EnabledView and FlagView, and declares no
 * members itself.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.ClipRef;
import unnamed.EnabledView;
import unnamed.FlagView;
import unnamed.LevelRef;
import unnamed.UnitView;

public abstract class BaseClip extends UnitView implements ClipRef, EnabledView, FlagView
{
}
