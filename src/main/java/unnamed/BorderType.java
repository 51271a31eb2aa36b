/*
 * An interface with no members; implementing classes take on nothing from it.
 */
package unnamed;

public interface BorderType
{
}
