/*
 * rebind and attach have empty bodies, and isBound forwards to the inherited isAttached, so no
 * separate bound state exists.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

public class Item extends LevelRef
{
   public void rebind(ChangeSource p0, Binding p1)
   {
   }
   public void attach(FeatureDescriptor key, AbstractChannelNode owner)
   {
   }
   /** True while the item belongs to its document. */
   public boolean isBound()
   {
      return isAttached();
   }
}
