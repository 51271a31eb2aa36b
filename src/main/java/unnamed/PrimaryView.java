/*
 * A marker interface with no members; PrimaryRef extends it.
 */
package unnamed;

public interface PrimaryView
{
}
