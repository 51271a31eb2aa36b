/*
 * Gives profile code the root track group to start from.
 */
package unnamed;

public interface ProfileContext
{
   TrackGroup getRootGroup();
}
