/*
 * Declares no members; it exists only as a type to implement or refer to.
 */
package unnamed;

public interface BindingFactory
{
}
