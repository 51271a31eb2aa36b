/*
 * Declares no members; it serves only as a type name.
 */
package unnamed;

public interface BorderSource
{
}
