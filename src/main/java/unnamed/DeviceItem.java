package unnamed;

public interface DeviceItem
{

   default MainKind getMainKind()
   {
      return null;
   }

   default int getKindFlags()
   {
      return 0;
   }
}
