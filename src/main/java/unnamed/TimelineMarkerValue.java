/*
 * A level reference type for timeline marker values, adding no state of its own.
 */
package unnamed;

public class TimelineMarkerValue extends LevelRef
{
   public TimelineMarkerValue()
   {
   }
}
