/*
 * The static check hands back the boolean it receives, unchanged.
 */
package unnamed;

public interface CheckSupport
{

   static boolean check(final boolean valid)
   {
      return valid;
   }
}
