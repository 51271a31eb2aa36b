/*
 * A numeric value that can be read, and a time shift applied by a given amount.
 */
package unnamed;

public interface NoteEvent
{
   double getValue();
   void shiftTime(double value);
}
