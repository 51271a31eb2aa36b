package unnamed;

import com.drarovan.flt.document.core.master.device.ChainSelectorState;
import com.drarovan.ramona.core.Device;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Makes the devices a chain takes in, by kind name.
 */
public class DeviceFactory extends TrackContext
{

   public static final DeviceFactory INSTANCE = new DeviceFactory("device_factory", 0);

   private final Map<String, Supplier<com.drarovan.flt.document.core.master.device.Device>> mKinds =
      new LinkedHashMap<>();

   /**
    * A new device of the kind, null for a kind it does not make.
    */
   public com.drarovan.flt.document.core.master.device.Device create(final String kind)
   {
      final Supplier<com.drarovan.flt.document.core.master.device.Device> maker = kinds().get(kind);
      return maker != null ? maker.get() : null;
   }

   // The kinds it makes, in order.
   public java.util.Set<String> getKinds()
   {
      return kinds().keySet();
   }

   private Map<String, Supplier<com.drarovan.flt.document.core.master.device.Device>> kinds()
   {
      if (mKinds.isEmpty())
      {
         mKinds.put("chain_selector", ChainSelectorState::new);
         mKinds.put("drum_rack", DrumPadBank::new);
         mKinds.put("sampler", SamplerDevice::createInstance);
      }
      return mKinds;
   }

   public <T> T copy(final Device device)
   {
      return null;
   }

   public DeviceFactory(final String name, final int id)
   {
      super(name, id);
   }
}
