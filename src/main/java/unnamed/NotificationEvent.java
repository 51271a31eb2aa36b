/*
 * An event payload that carries one boolean flag, fixed at construction.
 */
package unnamed;

/**
 * A chain's notification: its flag is the event's value.
 */
public class NotificationEvent implements EventPayload
{
   private final boolean mFlag;

   public NotificationEvent(final AbstractDeviceChain abstractDeviceChain, final boolean flag)
   {
      mFlag = flag;
   }

   @Override
   public Object getValue()
   {
      // Autoboxing turns the flag into Boolean.TRUE or Boolean.FALSE, returned as an Object.
      return mFlag;
   }
}
