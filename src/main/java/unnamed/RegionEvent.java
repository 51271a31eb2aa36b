/*
 * setRange replaces both ends of the span in one call.
 */
package unnamed;

// An event that spans a region of time, from its time to its end.
public interface RegionEvent
{
   double getTime();

   double getEnd();

   void setRange(double time, double end);
}
