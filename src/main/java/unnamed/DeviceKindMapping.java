package unnamed;

public interface DeviceKindMapping
{

   static DeviceKind toKind(final DeviceCategory type)
   {
      return null;
   }

   static DeviceCategory toCategory(final DeviceKind type)
   {
      return null;
   }
}
