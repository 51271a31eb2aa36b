/*
 * Extends TrackItem with accessors for two routing inputs, the device slot list, a name and an
 * untyped color.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackItem;

/**
 * A track as routing sees it: its audio and note inputs and its device chain.
 */
public interface TrackModel extends TrackItem
{
   RoutingTarget getAudioInput();
   RoutingTarget getNoteInput();
   DeviceSlotList getDeviceChain();
   String getName();
   Object getTrackColor();
}
