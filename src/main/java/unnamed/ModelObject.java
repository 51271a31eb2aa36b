/*
 * Every accessor is a default that returns null, so an implementer overrides only the properties
 * it exposes, and callers must treat null as absent. Text-like properties come back as StringRef,
 * the target comes back as ObjectRef, and the rest come back as ValueRef.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.StringRef;
import com.drarovan.ramona.core.ValueRef;

// A model object's observable properties and the views it resolves to.
public interface ModelObject
{
   default StringRef labelProperty()
   {
      return null;
   }

   default ObjectRef targetProperty()
   {
      return null;
   }

   default StringRef titleProperty()
   {
      return null;
   }

   default StringRef hintProperty()
   {
      return null;
   }

   default StringRef descriptionProperty()
   {
      return null;
   }

   default ValueRef activeProperty()
   {
      return null;
   }

   default ValueRef readyProperty()
   {
      return null;
   }

   default ValueRef visibleProperty()
   {
      return null;
   }

   default ValueRef expandedProperty()
   {
      return null;
   }

   default StringRef captionProperty()
   {
      return null;
   }

   default ValueRef dirtyProperty()
   {
      return null;
   }

   default ValueRef loadingProperty()
   {
      return null;
   }

   default StringRef textProperty()
   {
      return null;
   }

   default StringRef tooltipProperty()
   {
      return null;
   }

   /**
    * Returns null by default even when the implementer is itself a Binding; unlike
    * ModeSettings.isAccessible, it makes no instanceof check.
    */
   default Binding asBinding()
   {
      return null;
   }

   default AbstractChildTypeInfo getTypeInfo()
   {
      return null;
   }

   /**
    * Likewise returns null rather than casting this to Device.
    */
   default Device asDevice()
   {
      return null;
   }

   default AvailIdSet getIdSet()
   {
      return null;
   }

   /**
    * getSidePeerBase and getPeerBase share the PeerBase type but are separate defaults; overriding
    * one leaves the other returning null.
    */
   default PeerBase getSidePeerBase()
   {
      return null;
   }

   default OutputBase getOutputBase()
   {
      return null;
   }

   default PeerBase getPeerBase()
   {
      return null;
   }

   default OwnerBase getOwnerBase()
   {
      return null;
   }
}
