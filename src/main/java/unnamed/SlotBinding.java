/*
 * Interface declaring a single getter that returns a width as a double.
 */
package unnamed;

public interface SlotBinding
{
   double getWidth();
}
