/*
 * Empty marker subtype of ActionAspect; declares no members of its own.
 */
package unnamed;

public interface ActionFlag extends ActionAspect
{
}
