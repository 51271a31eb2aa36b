/*
 * Marker interface that declares no members and so adds no behaviour.
 */
package unnamed;

public interface RootContext
{
}
