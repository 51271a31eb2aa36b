/*
 * Declares no members; DeviceEditorType extends it among its types.
 */
package unnamed;

public interface DeviceTypeBase
{
}
