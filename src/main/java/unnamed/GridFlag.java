/*
 * Empty marker subtype of GridAspect; declares no members of its own.
 */
package unnamed;

public interface GridFlag extends GridAspect
{
}
