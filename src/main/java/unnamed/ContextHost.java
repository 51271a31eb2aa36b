/*
 * Memberless interface that serves purely as a type tag.
 */
package unnamed;

public interface ContextHost
{
}
