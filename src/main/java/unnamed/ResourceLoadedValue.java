/*
 * Built from a resource property and its ResourcePresence.
 */
package unnamed;

public class ResourceLoadedValue
{

   public ResourceLoadedValue(final Object resourceProperty, final ResourcePresence resourcePresence)
   {
   }
}
