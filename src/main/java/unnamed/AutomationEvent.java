/*
 * create is the only entry point and returns a fresh AutomationEvent on each call.
 */
package unnamed;

public class AutomationEvent
{
   public static AutomationEvent create(final ParameterValue parameter, final int beatsPerMeasure, final SegmentList segments, final EventContainer parent, final NumericItem orderGroup, final boolean startAtFirstIndex)
   {
      return new AutomationEvent();
   }
}
