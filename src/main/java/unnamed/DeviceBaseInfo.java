/*
 * An empty interface, the return type of DeviceBase.getDeviceBaseInfo.
 */
package unnamed;

public interface DeviceBaseInfo
{
}
