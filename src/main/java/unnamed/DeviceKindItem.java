/*
 * Immutable filter entry that pairs a device kind with its place in the filter list and with the
 * controller that made it. Its value is the kind's bit index, so DeviceKind.fromIndex turns the
 * value back into the kind.
 */
package unnamed;

/**
 * A device kind as an entry of the device-type filter.
 */
public final class DeviceKindItem implements FilterItem
{
   private final DeviceKind mKind;
   private final int mPosition;
   private final DeviceTypeController mController;

   private DeviceKindItem(final DeviceKind kind, final int position, final DeviceTypeController controller)
   {
      mKind = kind;
      mPosition = position;
      mController = controller;
   }

   /**
    * Factory that returns the FilterItem interface; the constructor stays private, so every
    * instance is made here.
    */
   public static FilterItem create(final DeviceKind kind, final int position, final DeviceTypeController controller)
   {
      return new DeviceKindItem(kind, position, controller);
   }

   public DeviceKind getKind()
   {
      return mKind;
   }

   @Override
   public int getValue()
   {
      return mKind.getIndex();
   }

   @Override
   public int getPosition()
   {
      return mPosition;
   }
}
