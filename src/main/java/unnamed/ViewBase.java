/*
 * An abstract PeerNodeType with no members of its own.
 */
package unnamed;

public abstract class ViewBase extends PeerNodeType
{
}
