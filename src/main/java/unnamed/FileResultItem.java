/*
 * Declares no members, so implementing it adds no behaviour to a type.
 */
package unnamed;

public interface FileResultItem
{
}
