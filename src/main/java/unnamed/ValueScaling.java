/*
 * Reads a handle's value for a drag parameter through one static call.
 */
package unnamed;

public class ValueScaling
{
   public static double getValue(final ValueHandle value, final DragParameter parameter)
   {
      return value.getValue(parameter);
   }
}
