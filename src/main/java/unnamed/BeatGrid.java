/*
 * A member-less interface; BeatTimeScale keeps one as its grid.
 */
package unnamed;

public interface BeatGrid
{
}
