/*
 * An empty interface that any class may implement without writing methods.
 */
package unnamed;

public interface ViewAccess
{
}
