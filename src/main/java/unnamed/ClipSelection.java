/*
 * Bundles a clip, an optional device chain and the dialog state. The state is read on every
 * getDevices call, not at construction.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceChain;

/**
 * What the save-clip dialog saves: the project's clip, with the device chain of its track when the dialog's
 * state says to save the devices.
 */
public class ClipSelection implements SelectionInfo
{
   private final TrackClip mClip;
   /**
    * Kept even when devices are not wanted, so changing the dialog state later changes what
    * getDevices returns.
    */
   private final DeviceChain mDevices;
   private final DialogState mState;

   public ClipSelection(final TrackClip clip, final DeviceChain devices, final DialogState state)
   {
      mClip = clip;
      mDevices = devices;
      mState = state;
   }

   public TrackClip getClip()
   {
      return mClip;
   }

   // The devices to save with the clip; null when the dialog says not to or the track has none.
   public DeviceChain getDevices()
   {
      return mState.getSaveDevices() ? mDevices : null;
   }
}
