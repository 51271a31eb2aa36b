/*
 * Builds a bounce task whose anonymous ClipSource supplies the host, the device as its slot, and a
 * context callback that reports the finished tap. bounce schedules the task's start, then asks the
 * shared AudioEngine to run its queued work in the same call, and returns the task.
 */
package unnamed;

/**
 * An audio clip bounced from a device: the audio engine renders the tap the bounce boundary resolves on the
 * device, and the result is shown to the user.
 */
public class DeviceBounce extends AudioClipBase
{
   /**
    * The constructor is private, so bounce is the only way to create one.
    */
   private DeviceBounce(final ClipSource clip)
   {
      super(clip);
   }

   /**
    * Bounces the device in the host's project at the bounce boundary's point; the engine runs the task.
    */
   public static DeviceBounce bounce(final LayerPadsMarker device, final String name, final DeviceHost2 host)
   {
      final DeviceBounce task = new DeviceBounce(new ClipSource() {
         @Override
         public DeviceHost2 getHost()
         {
            return host;
         }

         @Override
         public LayerPadsMarker getSlot()
         {
            return device;
         }

         @Override
         public ClipContext getContext()
         {
            // A message appears only when the host is a MessageTarget, and the result is cast to
            // AudioTap. A name of "Bass" and a tap named "Bass 1" give "Bounced Bass: Bass 1".
            return result -> {
               if (host instanceof MessageTarget)
                  ((MessageTarget) host).showMessage("Bounced " + name + ": " + ((AudioTap) result).getName());
            };
         }
      });
      // The start is scheduled before the engine's queue is run.
      task.scheduleStart();
      AudioEngine.get().runQueued();
      return task;
   }

   @Override
   protected ClipPlayback createPlayback()
   {
      // Each call builds a fresh ClipPlayback.
      return new ClipPlayback();
   }
}
