/*
 * A memberless interface, so implementing it adds a type but no obligations.
 */
package unnamed;

public interface ItemType
{
}
