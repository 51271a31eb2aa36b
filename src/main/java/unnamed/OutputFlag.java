/*
 * Empty marker subtype of OutputAspect; declares no members of its own.
 */
package unnamed;

public interface OutputFlag extends OutputAspect
{
}
