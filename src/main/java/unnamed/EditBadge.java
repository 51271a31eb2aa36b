/*
 * Empty marker subtype of EditAspect; declares no members of its own.
 */
package unnamed;

public interface EditBadge extends EditAspect
{
}
