/*
 * Singleton type info named remote_node whose resolve returns the view it is given, unchanged.
 */
package unnamed;

import com.drarovan.ramona.core.Device;

public class RemoteNodeInfo extends ChildTypeInfo implements NodeDescriptor
{
   public static final RemoteNodeInfo INSTANCE = new RemoteNodeInfo();

   protected RemoteNodeInfo()
   {
      super("remote_node", 0);
   }

   public Device resolve(final Device view)
   {
      return view;
   }
}
