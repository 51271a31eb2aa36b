/*
 * An empty interface; implementing types need define nothing for it.
 */
package unnamed;

public interface ClipModel
{
}
