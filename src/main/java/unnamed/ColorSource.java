/*
 * An interface with no members; implementing it only supplies a type to refer to.
 */
package unnamed;

public interface ColorSource
{
}
