package unnamed;

public interface DeviceKindItem
{

   static FilterItem create(final DeviceKind type, final int position, final DeviceTypeController deviceTypeController)
   {
      return null;
   }
}
