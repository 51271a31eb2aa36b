/*
 * Empty marker subtype of CollectionAspect; declares no members of its own.
 */
package unnamed;

public interface CollectionFlag extends CollectionAspect
{
}
