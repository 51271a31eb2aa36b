/*
 * An abstract AbstractChildHolder subclass that adds no members.
 */
package unnamed;

public abstract class ObjectHandle extends AbstractChildHolder
{
}
