/*
 * An interface with no members; ParameterRefFactory is one of its implementers.
 */
package unnamed;

public interface ParameterDescriptor
{
}
