/*
 * Interface with no members; it marks types and nothing more.
 */
package unnamed;

public interface ContextLike
{
}
