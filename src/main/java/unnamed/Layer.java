/*
 * An empty interface; implementing it requires nothing.
 */
package unnamed;

public interface Layer
{
}
