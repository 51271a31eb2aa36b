/*
 * Both constructors ignore their arguments, and the class keeps no state.
 */
package unnamed;

public class InsertDevicesAction
{

   public InsertDevicesAction(final DrumRackDevice drumRackDevice, final DeviceHost2 deviceHost2, final boolean flag, final ActionInfo actionInfo)
   {
   }

   public InsertDevicesAction()
   {
   }
}
