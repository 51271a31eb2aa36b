/*
 * Holds a fixed number of digits, set at construction.
 */
package unnamed;

public class Precision
{
   private final int digits;

   public Precision(int digits)
   {
      this.digits = digits;
   }

   public int getDigits()
   {
      return digits;
   }

}
