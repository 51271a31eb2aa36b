/*
 * Extends FactoryHandle and adds no members.
 */
package unnamed;

public interface DescriptorState extends FactoryHandle
{
}
