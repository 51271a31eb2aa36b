/*
 * Contract for a string-valued property. It has separate value, object and string listener
 * channels, lifecycle callbacks for update, remove, reset and dispose, and accessors that expose
 * it as related model types. Of its two defaults, isStringInitialized is simply the negation of
 * isDisposed, and isBound stays false unless an implementation overrides it.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.CommandRef;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.StringRef;

public interface RamonaProperty
{
   boolean isDisposed();

   /**
    * True while the property may be read and written: until it is disposed.
    */
   default boolean isStringInitialized()
   {
      // Because this is derived, an implementation needs to track only whether it is disposed.
      return !isDisposed();
   }

   /**
    * A bound property takes no new listeners. By default a property is never bound, so this returns false.
    */
   default boolean isBound()
   {
      return false;
   }

   StringRef getValueRef();

   String getValue();

   void setValue(String value);

   void addValueListener(ValueListener listener);

   void removeValueListener(ValueListener listener);

   void addObjectListener(ValueListener listener);

   void removeObjectListener(ValueListener listener);

   ObjectRef getObjectValue2Ref();

   String getStringValue();

   void addStringListener(ValueListener listener);

   void removeStringListener(ValueListener listener);

   CommandRef createValueRef();

   void onUpdate();

   CommandRef createValueRefWithType();

   void onRemove();

   void onReset();

   void onDispose();

   Binding asBinding();

   ChildTypeInfo getChildTypeInfo();

   Device asDevice();

   AvailIdSet getAvailIdSet();

   TypedValueBase getTypedValueBase();

   ModelObject getObjectValueBase();

   OwnerKindBase getObjectBase();
}
