/*
 * Declares no members of its own, so a Snapshot is a BaseParameter that also acts as a
 * CoreListener.
 */
package unnamed;

public class Snapshot extends BaseParameter implements CoreListener
{
}
