/*
 * A concrete TimelineParameter with an empty no-argument constructor.
 */
package com.drarovan.flt.widget.core.timeline;

public class TimelineParameterNode extends TimelineParameter
{
   public TimelineParameterNode()
   {
   }
}
