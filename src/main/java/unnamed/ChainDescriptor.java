/*
 * A ChainNodeBase that serves as what ChainContext.createDescriptor returns.
 */
package unnamed;

public interface ChainDescriptor extends ChainNodeBase
{
}
