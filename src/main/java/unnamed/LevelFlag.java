/*
 * Empty marker subtype of LevelAspect; declares no members of its own.
 */
package unnamed;

public interface LevelFlag extends LevelAspect
{
}
