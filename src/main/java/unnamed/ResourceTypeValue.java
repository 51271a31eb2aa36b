/*
 * Built from a resource property and a test that maps a SamplerResource to a Boolean.
 */
package unnamed;

import java.util.function.Function;

public class ResourceTypeValue
{

   public ResourceTypeValue(final Object resourceProperty, final Function<SamplerResource,Boolean> function)
   {
   }
}
