/*
 * Holds the single ParameterRefType, which is created when the interface initializes.
 */
package unnamed;

public interface ParameterRef
{
   ParameterRefType INSTANCE = new ParameterRefType();
}
