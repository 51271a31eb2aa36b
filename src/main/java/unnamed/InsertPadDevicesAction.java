/*
 * Its constructor drops all arguments and implicitly runs InsertDevicesAction's no-argument
 * constructor.
 */
package unnamed;

public class InsertPadDevicesAction extends InsertDevicesAction
{

   public InsertPadDevicesAction(final DrumRackDevice drumRackDevice, final DeviceHost2 deviceHost2, final boolean flag, final ActionInfo actionInfo)
   {
   }
}
