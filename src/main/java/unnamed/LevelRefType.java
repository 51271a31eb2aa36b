/*
 * An empty interface that implementers take on as a type only.
 */
package unnamed;

public interface LevelRefType
{
}
