/*
 * Marker interface with no members; AutomationTrack implements it.
 */
package unnamed;

public interface AutomatedTrack
{
}
