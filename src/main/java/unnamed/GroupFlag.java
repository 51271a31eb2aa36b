/*
 * Empty marker subtype of GroupAspect; declares no members of its own.
 */
package unnamed;

public interface GroupFlag extends GroupAspect
{
}
