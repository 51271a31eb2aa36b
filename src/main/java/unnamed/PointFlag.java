/*
 * Empty marker subtype of PointAspect; declares no members of its own.
 */
package unnamed;

public interface PointFlag extends PointAspect
{
}
