/*
 * A member-less interface; AutomationTrack implements it.
 */
package unnamed;

public interface AutomationSource
{
}
