/*
 * Marker interface adding no members to TimelineSource.
 */
package unnamed;

public interface NoteTimelineSource extends TimelineSource
{

}
