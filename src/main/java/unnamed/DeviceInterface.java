/*
 * Declares no members, so implementing it obliges nothing at all.
 */
package unnamed;

public interface DeviceInterface
{
}
