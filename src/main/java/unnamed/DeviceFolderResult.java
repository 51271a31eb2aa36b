/*
 * Search result for a device folder. It holds the folder's name, its path within a library
 * location, its category, its main device type, a mask of further device types, its flags, its
 * revision and its parent. The fields are protected and set from outside these getters, which only
 * read them.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

/**
 * A folder of devices found by a search: where it lies and what devices it holds.
 */
public class DeviceFolderResult
extends ChannelStrip
{
   protected String name;
   protected String pathInLibraryLocation;
   protected String deviceCategory;
   protected DeviceType deviceType;
   protected int additionalDeviceTypesMask;
   protected int folderFlags;
   protected int revision;
   protected ParameterChannel libraryLocation;
   protected Parameter parent;

   public String getName()
   {
      return name;
   }

   public String getPathInLibraryLocation()
   {
      return pathInLibraryLocation;
   }

   public String getDeviceCategory()
   {
      return deviceCategory;
   }

   public DeviceType getDeviceType()
   {
      return deviceType;
   }

   public int getAdditionalDeviceTypesMask()
   {
      return additionalDeviceTypesMask;
   }

   public int getFolderFlags()
   {
      return folderFlags;
   }

   public int getRevision()
   {
      return revision;
   }

   public Binding getLibraryLocation()
   {
      // The stored location is cast to Binding on read, so a location that is not a Binding throws
      // ClassCastException; null passes through.
      return (Binding)libraryLocation;
   }

   @Override
   public Parameter getParent()
   {
      return parent;
   }
}
