/*
 * Declares no members; DeviceObjectType implements it among its type interfaces.
 */
package unnamed;

public interface DeviceElementType
{
}
