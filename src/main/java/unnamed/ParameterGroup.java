/*
 * A Parameter that is also a Slot and a Node, with no members of its own.
 */
package unnamed;

public class ParameterGroup extends Parameter implements Slot, Node
{
}
