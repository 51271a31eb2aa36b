package unnamed;

public class HostResultHandler
{

   public void onResult(DeviceSource source)
   {
   }

   public HostResultHandler(final DeviceHost2 targetHost, final boolean leaveSelection)
   {
   }
}
