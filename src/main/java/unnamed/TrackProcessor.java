/*
 * Snapshots a DeviceChain's devices: setSource only stores the chain, refresh clears and refills
 * the list from it, and getDevices exposes that list read-only, so a new source takes effect only
 * after refresh.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// The processor of a track: it processes the devices of the chain given as its source, as at its last refresh.
public class TrackProcessor extends Processor
{
   private Object mSource;
   private final List<Device> mDevices = new ArrayList<>();

   @Override
   public void setSource(final Object value)
   {
      mSource = value;
   }

   public Object getSource()
   {
      return mSource;
   }

   /** Takes the devices of its source chain again; with no source it processes none. */
   @Override
   public void refresh()
   {
      mDevices.clear();
      if (mSource != null)
         mDevices.addAll(((DeviceChain) mSource).getContent().getDevices());
   }

   public List<Device> getDevices()
   {
      // The wrapper is a live view, so a held result changes on the next refresh.
      return Collections.unmodifiableList(mDevices);
   }
}
