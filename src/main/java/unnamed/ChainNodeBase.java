/*
 * Declares no members; ChainDescriptor extends it without adding any.
 */
package unnamed;

public interface ChainNodeBase
{
}
