/*
 * Hangs a routing binding under an owner, keyed by a feature descriptor, when a device sets it as
 * its routing or sends node. setOwner casts the value and forwards it to update, which calls
 * setParent.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

public class Routing extends Binding implements RoutingBase, RoutingNode,
   com.drarovan.flt.document.core.master.device.SendsNode
{
   public static final Routing NORMAL = new Routing();
   public static final Routing DIRECT = new Routing();

   /** Binds the part to its owner under the key; (null, null) unbinds it. */
   public void update(final ChangeSource key, final Binding owner)
   {
      // Any key that is not a FeatureDescriptor, null included, reaches setParent as a null key.
      setParent(key instanceof FeatureDescriptor ? (FeatureDescriptor) key : null, owner);
   }

   /** The routing (or the sends) of a device hangs under it. */
   @Override
   public void setOwner(final Object value, final com.drarovan.flt.document.core.master.device.DeviceBase deviceBase)
   {
      // Throws ClassCastException for a value that is not a ChangeSource.
      update((ChangeSource) value, deviceBase);
   }
}
