/*
 * ACTIVATE is a static int that is not final; it reads 0 until something assigns it.
 */
package unnamed;

public class NavigationCommands
{
   public static int ACTIVATE;

}
