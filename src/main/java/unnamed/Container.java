/*
 * An Item that is also a ParentRef and adds no members.
 */
package unnamed;

public class Container extends Item implements ParentRef
{
}
