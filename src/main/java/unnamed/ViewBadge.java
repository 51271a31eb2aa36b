/*
 * Empty marker subtype of ViewAspect; declares no members of its own.
 */
package unnamed;

public interface ViewBadge extends ViewAspect
{
}
