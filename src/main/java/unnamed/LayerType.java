/*
 * Declares no members and serves only as a type to implement.
 */
package unnamed;

public interface LayerType
{
}
