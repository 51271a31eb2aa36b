/*
 * A node view for a sampler device, with a static factory and accessors for its resource reference
 * and a generic info value.
 */
package unnamed;

public abstract class SamplerNodeView extends NodeView
{

   public static SamplerNodeView create(final SamplerDevice samplerDevice, final ViewParent parent)
   {
      return null;
   }

   public ResourceReference getResourceReference()
   {
      return null;
   }

   public <T> T getInfo()
   {
      return null;
   }
}
