/*
 * Abstract device that joins the element and component types and adds no members.
 */
package unnamed;

public abstract class DeviceObject extends AbstractDevice implements DeviceElement, DeviceComponent
{
}
