/*
 * Marker interface with no members, implemented by TrackNodeFactory.
 */
package unnamed;

public interface TrackNodeType
{
}
