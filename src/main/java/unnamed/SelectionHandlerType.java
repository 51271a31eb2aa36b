/*
 * Declares no members; SelectionHandler extends it.
 */
package unnamed;

public interface SelectionHandlerType
{
}
