/*
 * A static accessor for the standard time format object.
 */
package unnamed;

public class TimeFormats
{
   public static Object standard()
   {
      return null;
   }

}
