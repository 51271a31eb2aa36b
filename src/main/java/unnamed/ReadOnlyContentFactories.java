/*
 * The returned factory builds its lines each time it is called, not when create runs, so they show
 * the current state; a value that is not a SlotTrack gives no lines.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Content that shows its source without letting it be edited: for a track, its name and kind, its output and
 * its mixer's volume, pan and mute.
 */
public class ReadOnlyContentFactories
{
   public static ContentFactory create(Object value)
   {
      return () -> {
         final List<String> lines = new ArrayList<>();
         if (value instanceof SlotTrack)
         {
            final SlotTrack track = (SlotTrack) value;
            final TrackMixer mixer = track.getMixer();
            // A null track type adds the " (group)" suffix to the name.
            lines.add(track.getName() + (track.getTrackType() == null ? " (group)" : ""));
            lines.add("Output: " + (track.getOutput() == null ? "None" : track.getOutput().getName()));
            // Pan is printed with %d, so the secondary port must hold an integer type; 0.5, 12 and
            // a muted mixer print "Volume 0.50, pan 12, muted".
            lines.add(String.format("Volume %.2f, pan %d%s", ((Number) mixer.getPrimaryPort().getValue()).doubleValue(),
                                    mixer.getSecondaryPort().getValue(), mixer.getTertiaryPort().isOn() ? ", muted" : ""));
         }
         return lines;
      };
   }
}
