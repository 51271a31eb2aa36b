/*
 * Declares no members; DeviceObjectInfo implements it among its info types.
 */
package unnamed;

public interface DeviceElementInfo
{
}
