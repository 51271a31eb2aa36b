/*
 * An abstract LevelRef that also counts as a TimelineNode and adds no members.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.LevelRef;

public abstract class AdapterNode extends LevelRef implements TimelineNode
{
}
