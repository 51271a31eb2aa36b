/*
 * Host of devices, written as default methods. Most defaults answer null or false or do nothing,
 * so an implementer overrides what it actually hosts. Two defaults do real work: insertFromList
 * makes devices by kind through the shared DeviceFactory and passes them to a drop task, and
 * loadSampleFile checks a path on disk and reports to a callback. isWalkable is a static test that
 * callers can use without a host.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.InsertDroppedChainsTask;
import java.util.List;

public interface DeviceHost2
{

   default DeviceHost2 getRootHost()
   {
      return null;
   }

   /** The chain of the host's that holds the device, none for a host without devices of its own. */
   default com.drarovan.flt.document.core.master.device.DeviceChain chainOf(
      final com.drarovan.flt.document.core.master.device.Device device)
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
      // A null kind answers false.
      return kind != null;
   }

   default void setSelection(final DevicesSelection devicesSelection)
   {
   }

   default void applyNames(final String[] names, final InsertDevicesAction insertDevicesAction)
   {
   }

   /**
    * Makes a device of each kind named, through the device factory, and hands them to the task.
    */
   default void insertFromList(final String[] kinds, final InsertDroppedChainsTask task)
   {
      // The devices are collected first, so the task gets one list in the order of the kinds.
      final java.util.List<com.drarovan.flt.document.core.master.device.Device> devices = new java.util.ArrayList<>();
      for (final String kind : kinds)
      {
         final com.drarovan.flt.document.core.master.device.Device device = DeviceFactory.INSTANCE.create(kind);
         // A kind the factory does not make yields null and is dropped, so the list can be shorter
         // than kinds; an empty array hands the task an empty list.
         if (device != null)
            devices.add(device);
      }
      // The task runs even when no device was made.
      task.run(devices);
   }

   /**
    * Finds the sample file and hands it to the callback, or tells the callback it could not.
    */
   default void loadSampleFile(final String filename, final SampleLoadCallback callback)
   {
      // A relative name resolves against the working directory, as java.io.File does.
      final java.io.File file = new java.io.File(filename);
      // The path must be a readable regular file; a directory, a missing path or an unreadable
      // file goes to failed with the name exactly as given.
      if (file.isFile() && file.canRead())
         callback.loaded(new SampleFile(file.getPath(), file.length()));
      else
         callback.failed(filename);
   }

   default com.drarovan.ramona.core.DeviceUtils getDeviceUtils()
   {
      return null;
   }
   default boolean isDeviceMode()
   {
      return false;
   }

   default Selection getLastEdit()
   {
      return null;
   }

   default void markTracksChanged()
   {
   }

   default boolean isCompatible()
   {
      return false;
   }

   default void apply(final WeightedGroupBase operation)
   {
   }

   default void beginEdit()
   {
   }

   /**
    * Declares EditException so that overrides may reject the edit; the default accepts it by doing
    * nothing.
    */
   default void perform(final Selection edit) throws EditException
   {
   }

   default void loadFiles(final String[] paths, final FileLoadHandler handler)
   {
   }

   default ProfileContext getContext(final String profile)
   {
      return null;
   }

   /**
    * This variant may throw EditException, while the listener variant below declares no checked
    * exception.
    */
   default void moveClips(final AbstractTrack track, final int offset, final List clips, final Clip clip, final double start, final double end, final boolean copy) throws EditException
   {
   }

   default void moveClips(final AbstractTrack track, final int offset, final List clips, final Clip clip, final double start, final double end, final boolean copy, final ClipMoveListener listener)
   {
   }
}
