/*
 * An interface without members; implementing classes take on no methods from it.
 */
package unnamed;

public interface BindingType
{
}
