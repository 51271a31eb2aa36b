package com.drarovan.flt.device;

public interface DeviceType extends unnamed.DeviceType
{

   default boolean belongsTo(final DeviceType libraryType)
   {
      return false;
   }

   default boolean isComparable(final DeviceType other)
   {
      return false;
   }

   default boolean matches(final DeviceType other)
   {
      return false;
   }

   default <T> T getId()
   {
      return null;
   }
}
