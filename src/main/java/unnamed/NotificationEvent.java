package unnamed;

public class NotificationEvent
{

   public NotificationEvent(final AbstractDeviceChain abstractDeviceChain, final boolean flag)
   {
   }

   public NotificationEvent()
   {
   }
}
