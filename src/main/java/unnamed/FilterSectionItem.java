/*
 * Declares no members; any type may implement it.
 */
package unnamed;

public interface FilterSectionItem
{
}
