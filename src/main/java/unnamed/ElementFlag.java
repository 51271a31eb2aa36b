/*
 * Empty marker subtype of ElementAspect; declares no members of its own.
 */
package unnamed;

public interface ElementFlag extends ElementAspect
{
}
