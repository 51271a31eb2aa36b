/*
 * A cue marker placed at a position in a clip, passed straight to CueMarker.
 */
package unnamed;

public class EndMarker extends CueMarker
{
   public EndMarker(final Clip clip, final double position)
   {
      super(clip, position);
   }
}
