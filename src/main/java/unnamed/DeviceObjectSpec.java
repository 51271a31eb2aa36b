/*
 * Declares no members and puts no obligation on any type that implements it.
 */
package unnamed;

public interface DeviceObjectSpec
{
}
