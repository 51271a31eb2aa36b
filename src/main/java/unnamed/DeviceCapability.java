/*
 * Marker interface that extends DeviceFeature and adds no members.
 */
package unnamed;

public interface DeviceCapability extends DeviceFeature
{
}
