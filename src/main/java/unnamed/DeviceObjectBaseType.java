/*
 * Declares no members; DeviceObjectType implements it as one of its types.
 */
package unnamed;

public interface DeviceObjectBaseType
{
}
