/*
 * Holds a device id string, set once at construction and then only read.
 */
package com.drarovan.flt.device;

/**
 * What the library knows of a device: its id.
 */
public class DeviceData
{
   private final String mId;

   public DeviceData(final String id)
   {
      mId = id;
   }

   public String getId()
   {
      return mId;
   }
}
