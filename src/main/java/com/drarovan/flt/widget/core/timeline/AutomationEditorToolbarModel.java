/*
 * A concrete LevelRef subclass that adds no state or behaviour of its own.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.LevelRef;

public class AutomationEditorToolbarModel extends LevelRef
{
}
