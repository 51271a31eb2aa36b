/*
 * Extends Mapper with a point flag and a getter for the clip.
 */
package unnamed;

/**
 * A marked place on a timeline: a point item, or a marker of a clip.
 */
public interface Marker extends Mapper
{
   boolean isPoint();

   Object getClip();
}
