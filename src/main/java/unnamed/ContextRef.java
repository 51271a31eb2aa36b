/*
 * Memberless interface used purely as a type tag.
 */
package unnamed;

public interface ContextRef
{
}
