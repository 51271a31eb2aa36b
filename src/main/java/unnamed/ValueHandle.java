/*
 * Reads and writes a double value for a given drag parameter.
 */
package unnamed;

public interface ValueHandle
{
   double getValue(DragParameter parameter);

   void setValue(DragParameter parameter, double value);
}
