/*
 * Declares no members; it exists purely as a type.
 */
package unnamed;

public interface Region
{
}
