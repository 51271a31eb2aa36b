/*
 * An abstract BaseObject subclass that adds no members.
 */
package unnamed;

public abstract class View extends BaseObject
{
}
