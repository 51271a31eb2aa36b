/*
 * Stores the modulator and amount once at construction and sets the name there. The target
 * parameter is attached later through bindTo, so getAmount works before any binding exists.
 */
package unnamed;

/**
 * A modulation of a modulator: a binding named as the parameter it modulates, to that parameter, by an amount.
 */
public class ModulationTarget extends NamedDeviceBase implements Modulation
{
   private final DeviceModulator mModulator;
   private final double mAmount;

   ModulationTarget(final DeviceModulator modulator, final String name, final double amount)
   {
      mModulator = modulator;
      mAmount = amount;
      setName(name);
   }

   /**
    * Package-private; passes the parameter to the inherited setTarget.
    */
   void bindTo(final Parameter target)
   {
      setTarget(target);
   }

   /** The modulator, a channel strip, owns the binding. */
   @Override
   public ChannelStrip getOwnerDevice()
   {
      return mModulator;
   }

   public double getAmount()
   {
      return mAmount;
   }
}
