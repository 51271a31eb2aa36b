/*
 * Empty marker subtype of NodeAspect; declares no members of its own.
 */
package unnamed;

public interface NodeFlag extends NodeAspect
{
}
