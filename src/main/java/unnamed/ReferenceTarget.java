/*
 * Declares no members and stands only as a type.
 */
package unnamed;

public interface ReferenceTarget
{
}
