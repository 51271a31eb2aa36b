/*
 * An empty interface that declares no members to implement.
 */
package unnamed;

public interface DepthKind
{
}
