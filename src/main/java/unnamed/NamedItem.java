/*
 * Declares NamedItem as a NamedItemBase that adds no members.
 */
package unnamed;

public interface NamedItem extends NamedItemBase
{
}
