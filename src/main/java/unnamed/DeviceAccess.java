/*
 * Extends the core Device interface and adds no members.
 */
package unnamed;

public interface DeviceAccess extends com.drarovan.ramona.core.Device
{
}
