/*
 * Empty marker subtype of StateAspect; declares no members of its own.
 */
package unnamed;

public interface StateFlag extends StateAspect
{
}
