/*
 * A node owner that adds no members of its own.
 */
package unnamed;

public interface ParentUnit extends NodeOwner
{
}
