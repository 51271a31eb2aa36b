/*
 * The empty base interface that Lane extends, with no methods to implement.
 */
package unnamed;

public interface LaneBase
{
}
