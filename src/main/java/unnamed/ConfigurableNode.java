/*
 * Declares ConfigurableNode as a ConfigurableNodeBase that adds no members.
 */
package unnamed;

public interface ConfigurableNode extends ConfigurableNodeBase
{
}
