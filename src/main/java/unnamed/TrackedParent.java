/*
 * Extends EntityParent and adds no members of its own.
 */
package unnamed;

public interface TrackedParent extends EntityParent
{
}
