/*
 * A feature descriptor for device preferences that also acts as a change source and always reports
 * strong references.
 */
package com.drarovan.flt.prefs;

import unnamed.ChangeSource;
import unnamed.ChildTypeInfo;
import unnamed.FeatureDescriptor;
import unnamed.ReferenceStrength;

/**
 * A property of the device preferences; parts and children hang under it.
 */
public class DeviceProperty extends FeatureDescriptor implements ChangeSource
{
   public DeviceProperty(final String name, final int id, final ChildTypeInfo owner)
   {
      super(name, id, owner);
   }

   /** The device owns what hangs under its properties. */
   public ReferenceStrength getReferenceStrength()
   {
      // This is the same constant for every instance, whatever its name, id or owner.
      return ReferenceStrength.STRONG;
   }
}
