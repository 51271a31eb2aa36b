package unnamed;

import com.drarovan.flt.document.core.master.device.InsertDroppedChainsTask;

public interface DeviceHost2
{

   default DeviceHost2 getRootHost()
   {
      return null;
   }

   default PresetHost getPresetHost()
   {
      return null;
   }

   default Selection getSelection()
   {
      return null;
   }

   default boolean isActive()
   {
      return false;
   }

   default Preferences getPreferences()
   {
      return null;
   }

   /**
    * Whether a walk follows relationships of the kind: any kind it knows.
    */
   static boolean isWalkable(final Object kind)
   {
      return kind != null;
   }

   default void setSelection(final DevicesSelection devicesSelection)
   {
   }

   default void applyNames(final String[] names, final InsertDevicesAction insertDevicesAction)
   {
   }

   default void insertFromList(final String[] string, final InsertDroppedChainsTask insertDroppedChainsTask)
   {
   }

   /**
    * Finds the sample file and hands it to the callback, or tells the callback it could not.
    */
   default void loadSampleFile(final String filename, final SampleLoadCallback callback)
   {
      final java.io.File file = new java.io.File(filename);
      if (file.isFile() && file.canRead())
         callback.loaded(new SampleFile(file.getPath(), file.length()));
      else
         callback.failed(filename);
   }

   default com.drarovan.ramona.core.DeviceUtils getDeviceUtils()
   {
      return null;
   }
}
