/*
 * An abstract AbstractTimelineEditor subclass that adds no members of its own.
 */
package com.drarovan.flt.widget.core.timeline;

public abstract class TimelineEditor extends AbstractTimelineEditor
{
}
