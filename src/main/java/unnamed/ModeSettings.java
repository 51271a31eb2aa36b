/*
 * Defines a settings view whose default methods return null or do nothing, with one exception: the
 * accessibility check depends on whether the implementing object is a disposed Binding.
 * Implementers override only the accessors they back, and callers must treat null from any other
 * accessor as absent.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.AbstractObservableDevice;
import com.drarovan.ramona.core.EnumRef;
import com.drarovan.ramona.core.FlagRef;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Binding;

public interface ModeSettings
{

   /**
    * True for any implementer that is not a Binding; for a Binding, true only until it is
    * disposed, so a disposed binding reads as inaccessible.
    */
   default boolean isAccessible()
   {
      return !(this instanceof com.drarovan.ramona.core.Binding) || !((com.drarovan.ramona.core.Binding) this).isDisposed();
   }

   default ModePolicy getValue()
   {
      return null;
   }

   default EnumRef createAltValueRef()
   {
      return null;
   }

   default FlagRef createEnabledRef()
   {
      return null;
   }

   /**
    * Does nothing by default; an override receives the field, the device and the new enabled
    * state.
    */
   default void beforeFlagChange(final Object enabledField, final AbstractObservableDevice abstractObservableDevice, final boolean enabled)
   {
   }

   default ModelObject getModelObject()
   {
      return null;
   }

   default TypeDescriptor getTypeDescriptor()
   {
      return null;
   }

   default DocumentNode getDocumentNode()
   {
      return null;
   }

   default ObjectDescriptor getObjectDescriptor()
   {
      return null;
   }

   default ChildTypeInfo getChildTypeInfo()
   {
      return null;
   }

   default SettingsNode getSettingsNode()
   {
      return null;
   }

   default RootContext getRootContext()
   {
      return null;
   }

   default PeerNodeType getPeerNode()
   {
      return null;
   }

   default GlobalContext getGlobalContext()
   {
      return null;
   }

   default NodeAlias getNodeAlias()
   {
      return null;
   }

   default Binding getBinding()
   {
      return null;
   }

   default AvailIdSet getAvailIdSet()
   {
      return null;
   }
}
