/*
 * An abstract Parameter that adds nothing; NodeInterface's getNode returns this type.
 */
package unnamed;

public abstract class NodeBase extends Parameter
{
}
