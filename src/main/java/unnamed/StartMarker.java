/*
 * A CueMarker that passes its clip and position straight to the CueMarker constructor.
 */
package unnamed;

public class StartMarker extends CueMarker
{
   public StartMarker(final Clip clip, final double position)
   {
      super(clip, position);
   }
}
