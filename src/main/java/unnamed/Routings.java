/*
 * Finds the routing of the device a note output hangs under, by checking the type of the output's
 * parent before casting.
 */
package unnamed;

public interface Routings
{

   /** The routing of the device the note output hangs under, none for a note output of no device. */
   static Routing forDevice(final NoteOutputDevice noteOutputDevice)
   {
      final Object device = noteOutputDevice.getParent();
      // Throws ClassCastException if the device's routing is not a Routing.
      return device instanceof com.drarovan.flt.document.core.master.device.DeviceBase
             ? (Routing) ((com.drarovan.flt.document.core.master.device.DeviceBase) device).getRouting() : null;
   }
}
