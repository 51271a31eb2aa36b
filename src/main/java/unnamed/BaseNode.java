/*
 * A Binding whose accessors for track context, node, type info, device, binding and id set all
 * answer null here; being public and non-final, each can be overridden.
 */
package unnamed;

import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.Binding;

public class BaseNode extends com.drarovan.ramona.core.Binding
{

   public TrackContext getTrackContext()
   {
      return null;
   }

   public BaseNode getNode()
   {
      return null;
   }

   public ChildTypeInfo getTypeInfo()
   {
      return null;
   }

   public Device getDevice()
   {
      return null;
   }

   public Binding getBinding()
   {
      return null;
   }

   public AvailIdSet getIdSet()
   {
      return null;
   }
}
