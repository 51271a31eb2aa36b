/*
 * Extends LaneBase without adding any members.
 */
package unnamed;

public interface Lane extends LaneBase
{
}
