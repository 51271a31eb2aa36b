/*
 * Declares no members of its own, so implementing it obliges nothing.
 */
package unnamed;

public interface DeviceController
{
}
