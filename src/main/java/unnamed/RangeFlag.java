/*
 * Empty marker subtype of RangeAspect; declares no members of its own.
 */
package unnamed;

public interface RangeFlag extends RangeAspect
{
}
