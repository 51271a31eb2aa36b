/*
 * Keeps a registry of device kinds. Each kind is a name mapped to a maker, to the class its
 * devices have, and to a browser item holding its main kind and kind flags. The registry fills
 * lazily on the first lookup, so callers may ask for kinds, names, new devices or copies in any
 * order. getKinds runs the items through a type filter in registration order. create makes a
 * device by kind name, and copy makes one of the same kind and fills it through copyFrom.
 */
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

   /**
    * Shared instance; DeviceHost2.insertFromList makes its devices through it.
    */
   public static final DeviceFactory INSTANCE = new DeviceFactory("device_factory", 0);

   /**
    * Kind name to the supplier that makes a new device; LinkedHashMap keeps registration order,
    * which the Add menu shows.
    */
   private final Map<String, Supplier<com.drarovan.flt.document.core.master.device.Device>> mKinds =
      new LinkedHashMap<>();
   /**
    * Reverse lookup from a device's exact runtime class to its kind name, so a subclass of a
    * registered class finds no entry.
    */
   private final Map<Class<?>, String> mKindsByClass = new LinkedHashMap<>();
   /**
    * Kind name to the browser item the type filter tests, in the same order as mKinds.
    */
   private final Map<String, DeviceItem> mItems = new LinkedHashMap<>();

   private void registerKinds()
   {
      // The maps fill once: a non-empty mKinds means registration already ran, so every lookup can
      // call this first at no cost.
      if (!mKinds.isEmpty())
         return;
      // Registration order sets the order getKinds returns: chain_selector, drum_rack, then
      // sampler.
      kind("chain_selector", ChainSelectorState.class, ChainSelectorState::new, DeviceKind.CONTAINER,
           DeviceKind.INSTRUMENT, DeviceKind.AUDIO_EFFECT);
      kind("drum_rack", DrumPadBank.class, DrumPadBank::new, DeviceKind.INSTRUMENT, DeviceKind.CONTAINER);
      kind("sampler", SamplerDevice.class, SamplerDevice::createInstance, DeviceKind.INSTRUMENT);
   }

   /** A kind of device, listed by its main kind and the further kinds it is of. */
   private void kind(final String kind, final Class<?> type,
                     final Supplier<com.drarovan.flt.document.core.master.device.Device> maker, final DeviceKind main,
                     final DeviceKind... further)
   {
      // A repeated kind name replaces the earlier maker and item under that name.
      mKinds.put(kind, maker);
      mKindsByClass.put(type, kind);
      // Only the further kinds set bits; the main kind is kept apart and answered by getMainKind.
      // For example, chain_selector with INSTRUMENT (index 0) and AUDIO_EFFECT (index 1) gets 1 |
      // 2 = 3, and drum_rack with CONTAINER (index 3) gets 8.
      int flags = 0;
      for (final DeviceKind each : further)
         flags |= 1 << each.getIndex();
      // The result is copied into a final local so the anonymous item below can capture it.
      final int kindFlags = flags;
      // Each kind gets its own item, which answers the main kind and the precomputed flags.
      mItems.put(kind, new DeviceItem() {
         @Override
         public DeviceKind getMainKind()
         {
            return main;
         }

         @Override
         public int getKindFlags()
         {
            return kindFlags;
         }
      });
   }

   /**
    * The kinds the filter lets through, in order: the list the Add menu offers.
    */
   public List<String> getKinds(final DeviceTypeController filter)
   {
      // Registers the built-in kinds first if no earlier lookup has done so.
      registerKinds();
      final List<String> kinds = new ArrayList<>();
      // Iterates mItems, so the list follows registration order; the list is empty when the filter
      // accepts no item.
      for (final Map.Entry<String, DeviceItem> kind : mItems.entrySet())
         if (filter.accepts(kind.getValue()))
            kinds.add(kind.getKey());
      return kinds;
   }

   /** The kind's name as the user reads it: "drum_rack" is "Drum Rack". */
   public static String label(final String kind)
   {
      // Each underscore-separated word gets its first letter upper-cased, and the words are joined
      // by single spaces: "chain_selector" gives "Chain Selector". Every word must be non-empty,
      // since charAt(0) throws on an empty one, as in "" or "a__b".
      final StringBuilder label = new StringBuilder();
      for (final String word : kind.split("_"))
         label.append(label.length() > 0 ? " " : "").append(Character.toUpperCase(word.charAt(0)))
              .append(word.substring(1));
      return label.toString();
   }

   private DeviceTypeController mTypeFilter;

   /**
    * The filter of the kinds the Add menu offers: by the device types the user picks, all while none is picked.
    */
   public DeviceTypeController getTypeFilter()
   {
      // Created on first request and then kept, so every later call shares the same filter and
      // whatever the user has picked in it.
      if (mTypeFilter == null)
         mTypeFilter = DeviceTypeController.create(null);
      return mTypeFilter;
   }

   /**
    * The kinds the Add menu offers, in order: those the type filter lets through.
    */
   public List<String> getKinds()
   {
      // The same as getKinds(filter), called with the shared filter, so the user's picks shape the
      // Add menu.
      return getKinds(getTypeFilter());
   }

   /**
    * The kind of the device, null for a device the factory does not make.
    */
   public String kindOf(final Object device)
   {
      registerKinds();
      // A null device gives null. Otherwise the device's exact class must have been registered, so
      // a subclass of a registered class also gives null.
      return device == null ? null : mKindsByClass.get(device.getClass());
   }

   /**
    * What the window calls the device: its name, else its kind's label.
    */
   public String nameOf(final Object device)
   {
      // Only a chain container device can carry a name here; a null name falls through to the
      // label.
      final String name = device instanceof com.drarovan.flt.document.core.master.device.ChainContainerDevice
                          ? ((com.drarovan.flt.document.core.master.device.ChainContainerDevice) device).getName() : null;
      final String kind = kindOf(device);
      // Fallback order is the device's name, then its kind's label (a drum_rack gives "Drum
      // Rack"), then "Device" for an unregistered or null device.
      return name != null ? name : kind != null ? label(kind) : "Device";
   }

   /**
    * A new device of the kind, null for a kind it does not make.
    */
   public com.drarovan.flt.document.core.master.device.Device create(final String kind)
   {
      registerKinds();
      // An unknown or null kind finds no maker and gives null.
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
      // The kind comes from the source's class, so the copy is a fresh device of the same
      // registered kind; an unregistered source gives a null kind and therefore a null copy.
      final com.drarovan.flt.document.core.master.device.Device copy = create(kindOf(device));
      // The new device takes its contents from the source through copyFrom only after its kind's
      // maker has built it.
      if (copy != null)
         copy.copyFrom(device);
      return copy;
   }

   public <T> T copy(final Device device)
   {
      // Accepts the other Device type; only instances of the document device type are copied, and
      // any other value or null gives null. The cast to T is unchecked, so a wrong T fails only
      // where the caller uses the result.
      return device instanceof com.drarovan.flt.document.core.master.device.Device
             ? (T) copy((com.drarovan.flt.document.core.master.device.Device) device) : null;
   }

   public DeviceFactory(final String name, final int id)
   {
      super(name, id);
   }
}
