/*
 * A marker interface with no members; PrimaryPort extends it.
 */
package unnamed;

public interface Primary
{
}
