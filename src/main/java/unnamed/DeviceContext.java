/*
 * Joins the config, info, state, data and settings device types into one type and adds no members.
 */
package unnamed;

public interface DeviceContext extends DeviceConfig, DeviceInfo, DeviceState, DeviceData, DeviceSettings
{
}
