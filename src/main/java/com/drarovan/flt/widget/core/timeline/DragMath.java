/*
 * A static helper that turns the current edit input into a time offset from the press; drag
 * actions add this offset to the value they saved at the start.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.EditInput;

public class DragMath
{
   /**
    * How far a drag has moved in time: from the time of the press to the time under the mouse now.
    */
   public static double deltaFor(final EditInput input, final double mouseDownTime, final double mouseDownEventTime,
                                 final TimelineWidget widget)
   {
      // A press at time 4.0 with the mouse now at 6.5 gives 2.5; moving left of the press gives a
      // negative delta.
      return input.getTime() - mouseDownTime;
   }
}
