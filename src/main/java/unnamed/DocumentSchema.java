/*
 * Declares no members; it exists only as a type.
 */
package unnamed;

public interface DocumentSchema
{
}
