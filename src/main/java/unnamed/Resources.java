/*
 * Static lookup that passes each name straight to Messages.get.
 */
package unnamed;

// The program's texts by resource name, read from the messages; a name with no text reads as itself.
public class Resources
{
   public static String resolve(String name)
   {
      return Messages.get(name);
   }

}
