/*
 * An abstract AbstractTimelineAdapter subclass that adds no members.
 */
package com.drarovan.flt.widget.core.timeline;

public abstract class TimelineAdapter extends AbstractTimelineAdapter
{
}
