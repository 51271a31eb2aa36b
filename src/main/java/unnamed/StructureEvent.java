/*
 * A NotificationEvent for a device chain that always passes false as its second superclass
 * argument.
 */
package unnamed;

public class StructureEvent extends NotificationEvent
{

   public StructureEvent(final AbstractDeviceChain abstractDeviceChain)
   {
      super(abstractDeviceChain, false);
   }
}
