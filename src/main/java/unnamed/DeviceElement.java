/*
 * Declares no members; DeviceObject implements it as one of its element types.
 */
package unnamed;

public interface DeviceElement
{
}
