/*
 * A timeline hands out its loop region.
 */
package unnamed;

public interface Timeline
{
   LoopRegion getLoop();

}
