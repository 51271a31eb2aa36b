/*
 * DeviceNode subclass that adds no members and keeps all of DeviceNode's behavior.
 */
package unnamed;

public class DeviceObjectBase extends DeviceNode
{
}
