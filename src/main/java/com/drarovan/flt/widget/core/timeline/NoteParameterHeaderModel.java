/*
 * A UnitView that is also an EnabledView, with no members of its own.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.EnabledView;
import unnamed.LevelRef;
import unnamed.UnitView;

public class NoteParameterHeaderModel extends UnitView implements EnabledView
{
}
