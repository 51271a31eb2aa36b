/*
 * Reads and writes a single double value through getValue and setValue.
 */
package unnamed;

public interface StartPoint
{
   double getValue();
   void setValue(double value);
}
