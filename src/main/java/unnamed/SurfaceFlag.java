/*
 * Empty marker subtype of SurfaceAspect; declares no members of its own.
 */
package unnamed;

public interface SurfaceFlag extends SurfaceAspect
{
}
