/*
 * A marker type for timeline targets; it declares no members.
 */
package unnamed;

public interface TimelineTarget
{
}
