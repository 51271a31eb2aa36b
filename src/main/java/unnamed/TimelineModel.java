/*
 * A timeline model hands out its loop as a region event.
 */
package unnamed;

public interface TimelineModel
{
   RegionEvent getLoopRegion();
}
