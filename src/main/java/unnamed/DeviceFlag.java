/*
 * Empty marker subtype of the core Device interface; declares no members.
 */
package unnamed;

public interface DeviceFlag extends com.drarovan.ramona.core.Device
{
}
