/*
 * Singleton type info registered as resource_registry with id 0.
 */
package unnamed;

import com.drarovan.ramona.core.Device;

public class ResourceRegistry extends ChildTypeInfo
{
   public static final ResourceRegistry INSTANCE = new ResourceRegistry();

   protected ResourceRegistry()
   {
      super("resource_registry", 0);
   }

   /**
    * A resource is edited in place: its editable form is the resource itself.
    */
   public Device makeEditable(final Device resource)
   {
      // No copy is made, so a null resource comes back as null.
      return resource;
   }
}
