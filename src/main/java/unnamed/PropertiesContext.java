/*
 * An abstract NodeContext that is also a ContextOwner, adding no members.
 */
package unnamed;

public abstract class PropertiesContext extends NodeContext implements ContextOwner
{
}
