/*
 * A level reference carrying a cue marker timeline value, null unless set from within the package.
 */
package unnamed;

public class TimelineElement extends LevelRef
{
   TimelineMarkerValue cueMarkerTimeline;

   public TimelineElement()
   {
   }

   public TimelineMarkerValue getCueMarkerTimeline()
   {
      return cueMarkerTimeline;
   }
}
