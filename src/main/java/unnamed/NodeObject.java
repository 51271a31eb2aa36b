/*
 * A concrete AbstractNodeObject subclass that adds no members of its own.
 */
package unnamed;

public class NodeObject extends AbstractNodeObject
{
}
