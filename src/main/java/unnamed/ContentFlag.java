/*
 * Empty marker subtype of ContentAspect; declares no members of its own.
 */
package unnamed;

public interface ContentFlag extends ContentAspect
{
}
