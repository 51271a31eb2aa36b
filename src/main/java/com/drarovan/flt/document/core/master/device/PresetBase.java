/*
 * Preset identity set in two steps: setup stores the name and API version, finishInit marks the
 * object done, and isValid checks both.
 */
package com.drarovan.flt.document.core.master.device;

/**
 * A preset's identity: its name and the interface version it was written for; devices are known by it.
 */
public class PresetBase implements DeviceId
{
   private String mName;
   private int mApiVersion;
   private boolean mFinished;

   public void setup(final String name, final int apiVersion)
   {
      mName = name;
      mApiVersion = apiVersion;
   }

   public void finishInit()
   {
      mFinished = true;
   }

   public boolean isValid()
   {
      // Example: finishInit without setup leaves the name null, so this is false; setup without
      // finishInit is false too.
      return mFinished && mName != null && !mName.isEmpty();
   }

   public String getName()
   {
      return mName;
   }

   public int getApiVersion()
   {
      return mApiVersion;
   }
}
