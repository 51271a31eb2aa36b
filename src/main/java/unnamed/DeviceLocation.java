/*
 * Declares no members; the types that extend it name what they add.
 */
package unnamed;

public interface DeviceLocation
{
}
