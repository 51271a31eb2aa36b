/*
 * An empty interface that any type may implement without writing methods.
 */
package unnamed;

public interface UuidEntityType
{
}
