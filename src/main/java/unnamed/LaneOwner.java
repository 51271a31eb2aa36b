/*
 * Implementers report their lane, typed as an EditEvent, through getLane.
 */
package unnamed;

public interface LaneOwner
{
   EditEvent getLane();
}
