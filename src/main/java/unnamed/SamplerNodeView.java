package unnamed;

public interface SamplerNodeView extends NodeView
{

   static SamplerNodeView create(final SamplerDevice samplerDevice, final ViewParent parent)
   {
      return null;
   }

   default ResourceReference getResourceReference()
   {
      return null;
   }

   default <T> T getInfo()
   {
      return null;
   }
}
