/*
 * Built from a single value, which may be of any type.
 */
package unnamed;

public class ResourcePresence
{

   public ResourcePresence(final Object value)
   {
   }
}
