/*
 * A RowDecorator that adds no members of its own.
 */
package unnamed;

public class DefaultRowDecorator implements RowDecorator
{
}
