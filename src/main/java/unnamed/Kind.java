/*
 * A marker interface with no methods that serves purely as a type.
 */
package unnamed;

public interface Kind
{
}
