/*
 * Marker interface declaring no members of its own.
 */
package unnamed;

public interface Shape
{
}
