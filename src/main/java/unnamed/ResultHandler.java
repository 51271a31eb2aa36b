package unnamed;

public class ResultHandler
{

   public void onResult(DeviceSource source)
   {
   }
}
