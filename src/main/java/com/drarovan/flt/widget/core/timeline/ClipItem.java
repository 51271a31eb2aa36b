/*
 * An abstract ClipTimelineAdapter subclass with no members of its own.
 */
package com.drarovan.flt.widget.core.timeline;

public abstract class ClipItem extends ClipTimelineAdapter
{
}
