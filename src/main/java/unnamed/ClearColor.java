/*
 * Holds one shared NamedStyle built with the name "clear"; get returns that same instance on every
 * call.
 */
package unnamed;

public class ClearColor
{
   private static final NamedStyle COLOR = new NamedStyle("clear");

   public static NamedStyle get()
   {
      return COLOR;
   }

}
