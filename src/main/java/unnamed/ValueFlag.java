/*
 * Empty marker subtype of ValueAspect; declares no members of its own.
 */
package unnamed;

public interface ValueFlag extends ValueAspect
{
}
