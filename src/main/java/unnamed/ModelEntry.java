/*
 * Declares an empty interface; implementing it imposes no methods at all.
 */
package unnamed;

public interface ModelEntry
{
}
