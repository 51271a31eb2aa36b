/*
 * Empty marker subtype of LinkAspect; declares no members of its own.
 */
package unnamed;

public interface LinkMark extends LinkAspect
{
}
