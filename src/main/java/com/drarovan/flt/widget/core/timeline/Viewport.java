/*
 * An empty marker interface that Lane implements together with TimelineModel.
 */
package com.drarovan.flt.widget.core.timeline;

public interface Viewport
{
}
