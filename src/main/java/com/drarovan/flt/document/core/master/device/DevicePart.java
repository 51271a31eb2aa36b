/*
 * Keeps its own copy of the sample file list given at construction, so later changes to the
 * caller's list do not show here. Callers get read-only views of both lists, and library entries
 * are appended one at a time through assign. The host device is a plain settable reference, null
 * until set.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.device.DeviceType;
import com.drarovan.flt.library.metadata.master.LibraryEntry;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import unnamed.DeviceHost2;

/**
 * One part of a device: its type, the sample files it plays and the library entries bound to it.
 */
public class DevicePart
{
   private final DeviceType mType;
   private final List<File> mSampleFiles;
   private final List<LibraryEntry> mAssignedEntries = new ArrayList<>();
   private DeviceHost2 mHostDevice;

   public DevicePart(final DeviceType type, final List<File> sampleFiles)
   {
      mType = type;
      // A null list throws NullPointerException here.
      mSampleFiles = new ArrayList<>(sampleFiles);
   }

   public DeviceType getType()
   {
      return mType;
   }

   /**
    * Returns the part itself rather than a separate object.
    */
   public DevicePart getSamples()
   {
      return this;
   }

   public List<File> getFiles()
   {
      return Collections.unmodifiableList(mSampleFiles);
   }

   public List<LibraryEntry> getAssignedEntries()
   {
      return Collections.unmodifiableList(mAssignedEntries);
   }

   /**
    * Appends without a duplicate check, so assigning the same entry twice lists it twice.
    */
   public void assign(final LibraryEntry entry)
   {
      mAssignedEntries.add(entry);
   }

   public DeviceHost2 getHostDevice()
   {
      return mHostDevice;
   }

   public void setHostDevice(final DeviceHost2 host)
   {
      mHostDevice = host;
   }

   public Object getOrigin()
   {
      return null;
   }

   public Object getOriginState()
   {
      return null;
   }
}
