/*
 * Abstract base for device editor nodes built on AbstractDevice2. Its invariant check passes
 * without testing anything. Each of its type, kind, view and id-set accessors answers null. A
 * subclass must override any accessor it needs to answer a real object.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.Binding;

public abstract class DeviceEditorNode extends AbstractDevice2
{


   public void checkInvariants() throws InvariantFailedException
   {
   }

   public DeviceTypeBase getDeviceTypeBase()
   {
      return null;
   }

   public DeviceEditorNode asDeviceEditorNode()
   {
      return null;
   }

   public TypeDescriptor getTypeDescriptor()
   {
      return null;
   }

   public CoreNode asCoreNode()
   {
      return null;
   }

   public SuffixKind getSuffixKind()
   {
      return null;
   }

   public LevelRef asLevelRef()
   {
      return null;
   }

   public DepthKindRef getDepthKindRef()
   {
      return null;
   }

   public FlagView asFlagView()
   {
      return null;
   }

   public Binding asBinding()
   {
      return null;
   }

   public AvailIdSet getAvailIdSet()
   {
      return null;
   }
}
