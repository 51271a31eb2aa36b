/*
 * An empty interface that marks a type without requiring any methods.
 */
package unnamed;

public interface KeyContext
{
}
