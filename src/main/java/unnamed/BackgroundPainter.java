/*
 * Paints the background for a width and height, and a region over a start-to-end span.
 */
package unnamed;

public interface BackgroundPainter
{
   void paintBackground(double width, double height);

   void paintRegion(RegionEvent region, double start, double end);
}
