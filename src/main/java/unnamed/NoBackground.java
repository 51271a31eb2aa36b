/*
 * Every call to get returns the same shared NamedStyle named none.
 */
package unnamed;

public class NoBackground
{
   private static final NamedStyle COLOR = new NamedStyle("none");

   public static NamedStyle get()
   {
      return COLOR;
   }

}
