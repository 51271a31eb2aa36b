/*
 * One call per segment, with start and end bounding the part drawn.
 */
package unnamed;

/**
 * Draws the grid of a curve segment over a range of the timeline.
 */
public interface RenderTask
{
   void renderRange(CurveSegment segment, double start, double end);
}
