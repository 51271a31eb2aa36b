package unnamed;

import com.drarovan.flt.document.core.master.device.ChainSelectorState;
import com.drarovan.ramona.core.Device;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Makes the devices a chain takes in, by kind name, and copies them.
 */
public class DeviceFactory extends TrackContext
{

   public static final DeviceFactory INSTANCE = new DeviceFactory("device_factory", 0);

   private final Map<String, Supplier<com.drarovan.flt.document.core.master.device.Device>> mKinds =
      new LinkedHashMap<>();
   private final Map<Class<?>, String> mKindsByClass = new LinkedHashMap<>();

   private void registerKinds()
   {
      if (!mKinds.isEmpty())
         return;
      kind("chain_selector", ChainSelectorState.class, ChainSelectorState::new);
      kind("drum_rack", DrumPadBank.class, DrumPadBank::new);
      kind("sampler", SamplerDevice.class, SamplerDevice::createInstance);
   }

   private void kind(final String kind, final Class<?> type,
                     final Supplier<com.drarovan.flt.document.core.master.device.Device> maker)
   {
      mKinds.put(kind, maker);
      mKindsByClass.put(type, kind);
   }

   /**
    * The kinds the factory makes, in order.
    */
   public List<String> getKinds()
   {
      registerKinds();
      return new ArrayList<>(mKinds.keySet());
   }

   /**
    * The kind of the device, null for a device the factory does not make.
    */
   public String kindOf(final Object device)
   {
      registerKinds();
      return device == null ? null : mKindsByClass.get(device.getClass());
   }

   /**
    * A new device of the kind, null for a kind it does not make.
    */
   public com.drarovan.flt.document.core.master.device.Device create(final String kind)
   {
      registerKinds();
      final Supplier<com.drarovan.flt.document.core.master.device.Device> maker = mKinds.get(kind);
      return maker != null ? maker.get() : null;
   }

   /**
    * A new device of the same kind holding copies of what the device holds; null for a device the factory does
    * not make.
    */
   public com.drarovan.flt.document.core.master.device.Device copy(
      final com.drarovan.flt.document.core.master.device.Device device)
   {
      final com.drarovan.flt.document.core.master.device.Device copy = create(kindOf(device));
      if (copy != null)
         copy.copyFrom(device);
      return copy;
   }

   public <T> T copy(final Device device)
   {
      return device instanceof com.drarovan.flt.document.core.master.device.Device
             ? (T) copy((com.drarovan.flt.document.core.master.device.Device) device) : null;
   }

   public DeviceFactory(final String name, final int id)
   {
      super(name, id);
   }
}
