/*
 * Describes an AbstractObservableDevice type by name and id and carries three property fields,
 * each pairing a getter with a setter that casts the stored value: value and alt_value to
 * ModePolicy, enabled to Boolean. Each descriptor instance builds its own three field objects and
 * passes itself as their owner.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.ChildTypeInfo;
import unnamed.ModePolicy;
import unnamed.PropertyField;

import unnamed.TypeDescriptor;
import unnamed.AvailIdSet;
import unnamed.RootContext;
import unnamed.GlobalContext;

public class DeviceDescriptor extends unnamed.ObjectDescriptor implements TypeDescriptor, RootContext, GlobalContext
{

   /**
    * The ids 1, 2 and 3 are distinct within this descriptor; writing a value that is not a
    * ModePolicy makes the setter's cast throw ClassCastException.
    */
   private final PropertyField<AbstractObservableDevice> mValueField =
      new PropertyField<>("value", 1, this, AbstractObservableDevice::getValue,
                          (device, value) -> device.setValue((ModePolicy) value));
   private final PropertyField<AbstractObservableDevice> mAltValueField =
      new PropertyField<>("alt_value", 2, this, AbstractObservableDevice::getAltValue,
                          (device, value) -> device.setAltValue((ModePolicy) value));
   private final PropertyField<AbstractObservableDevice> mEnabledField =
      new PropertyField<>("enabled", 3, this, AbstractObservableDevice::isEnabled,
                          (device, value) -> device.setEnabled((Boolean) value));

   public DeviceDescriptor(final String name, final int id)
   {
      super(name, id);
   }

   public PropertyField<AbstractObservableDevice> getValueField()
   {
      return mValueField;
   }

   public PropertyField<AbstractObservableDevice> getAltValueField()
   {
      return mAltValueField;
   }

   public PropertyField<AbstractObservableDevice> getEnabledField()
   {
      return mEnabledField;
   }
}
