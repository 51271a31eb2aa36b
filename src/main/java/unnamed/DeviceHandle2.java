/*
 * Abstract DeviceAdapter subclass that adds no members of its own.
 */
package unnamed;

public abstract class DeviceHandle2 extends DeviceAdapter
{
}
