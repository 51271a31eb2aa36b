/*
 * Declares no members; DeviceContext takes it in among the device types it joins.
 */
package unnamed;

public interface DeviceData
{
}
