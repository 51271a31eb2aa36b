/*
 * Extends unnamed.DeviceType with a string id and membership tests that compare two types.
 */
package com.drarovan.flt.device;

/**
 * A device type: its id and how it relates to the types of library entries.
 */
public interface DeviceType extends unnamed.DeviceType
{
   String getId();

   /**
    * Whether this type is the other type or one of its kinds.
    */
   boolean belongsTo(DeviceType other);

   default boolean isComparable(final DeviceType other)
   {
      return other != null;
   }

   default boolean matches(final DeviceType other)
   {
      // Symmetric: true when either type belongs to the other.
      return belongsTo(other) || other.belongsTo(this);
   }
}
