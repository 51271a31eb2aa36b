/*
 * Modulator attached to a sampler device. It owns an IndexedModulator slot at a given index and
 * serves as its own parameter, channel, and primary and secondary reference. Focus and item order
 * both defer to the owning device. createModulation looks up a parameter id by index, makes a
 * ModulationTarget with that id and the amount, binds the target to the device's parameter of that
 * id, and keeps it in the target list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A modulator on a device, its own node handle: the device's modulator slot at its index (an indexed modulator
 * of the device), hosting the modulations of the device's parameters, each a named binding to its target.
 */
public class DeviceModulator extends ModulatorNodeHandle
   implements ModulatorItem, ModulatorParameter, ModulatorHost, PrimaryRef, SecondaryRef, DescriptorState
{
   private final SamplerDeviceBase mDevice;
   private final IndexedModulator mSlot;
   private final List<ModulationTarget> mTargets = new ArrayList<>();

   DeviceModulator(final SamplerDeviceBase device, final int index)
   {
      mDevice = device;
      // The slot is tied back to the device as its source right after it is made.
      mSlot = new IndexedModulator(device, index, 0);
      mSlot.setSource(device);
   }

   /** The device's modulator slot the modulator sits in. */
   public IndexedModulator getModulatorSlot()
   {
      return mSlot;
   }

   @Override
   public String getName()
   {
      // Names are 1-based: top index 0 shows as "Modulator 1".
      return "Modulator " + (mSlot.getTopIndex() + 1);
   }

   /** A modulator is played through no pad. */
   @Override
   public ParamSource2 getSource()
   {
      return null;
   }

   /** The modulator focused becomes its device's focused one. */
   @Override
   public void focus(final FocusOrigin origin)
   {
      mDevice.focusModulator(this);
   }

   /** The modulators of its device, in order. */
   @Override
   public ItemOrder getOrder()
   {
      // A method reference, so the order reads the device's modulators at each call rather than
      // keeping a snapshot.
      return mDevice::getModulators;
   }

   @Override
   public DeviceModulator asParameter()
   {
      return this;
   }

   @Override
   public DeviceModulator asChannel()
   {
      return this;
   }

   /** The modulator is both the primary model and view and the secondary model of its modulations. */
   @Override
   public PrimaryRef getPrimaryRef()
   {
      return this;
   }

   @Override
   public SecondaryRef getSecondaryRef()
   {
      return this;
   }

   /**
    * Modulates the device's parameter at the index of its parameters by the amount: a binding named as the
    * parameter, to it.
    */
   @Override
   public Modulation createModulation(final int mode, final int intParam1, final double doubleParam2,
                                      final double doubleParam3, final double doubleParam4)
   {
      // The id comes from the device's parameter id table at intParam1, and doubleParam2 is the
      // modulation amount.
      final String id = SamplerDeviceBase.PARAMETER_IDS.get(intParam1);
      final ModulationTarget target = new ModulationTarget(this, id, doubleParam2);
      // The target is bound to whatever findParameter returns for that id.
      target.bindTo(mDevice.findParameter(id));
      // Every call adds a new target, even for a parameter that is already modulated.
      mTargets.add(target);
      return target;
   }

   public List<ModulationTarget> getTargets()
   {
      // Read-only view backed by the live list, so it shows targets added later.
      return Collections.unmodifiableList(mTargets);
   }
}
