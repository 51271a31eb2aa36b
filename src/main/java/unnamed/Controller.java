/*
 * Combines Link and Connection without adding members of its own.
 */
package unnamed;

public interface Controller extends Link, Connection
{
}
