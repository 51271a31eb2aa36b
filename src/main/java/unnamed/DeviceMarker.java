/*
 * Declares no members of its own; it only extends DeviceMarkerBase.
 */
package unnamed;

public interface DeviceMarker extends DeviceMarkerBase
{
}
