/*
 * Abstract node view that is also an enabled view, adding no members.
 */
package unnamed;

public abstract class ControlLaneWidget extends NodeView implements EnabledView
{
}
