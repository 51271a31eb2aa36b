/*
 * A marker interface with no members; PrimaryBinding extends it.
 */
package unnamed;

public interface PrimarySource
{
}
