/*
 * A shared context object that implements many access interfaces; its only behaviour is wrap,
 * which hands back the given device unchanged.
 */
package unnamed;

import com.drarovan.ramona.core.Device;

public class ContextImpl implements ContextAccess, RegistryAccess, ViewAccess, ModelAccess, LayoutAccess, SessionAccess, StateAccess
{
   /**
    * This is the shared instance, though the protected constructor still lets subclasses make
    * others.
    */
   public static final ContextImpl INSTANCE = new ContextImpl();

   protected ContextImpl()
   {
   }

   /**
    * A node's wrapped view is the node itself.
    */
   public Device wrap(final Device node)
   {
      return node;
   }
}
