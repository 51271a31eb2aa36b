/*
 * Holds one shared NamedStyle named "active", and get always returns that instance.
 */
package unnamed;

public class ActiveColor
{
   private static final NamedStyle COLOR = new NamedStyle("active");

   public static NamedStyle get()
   {
      return COLOR;
   }

}
