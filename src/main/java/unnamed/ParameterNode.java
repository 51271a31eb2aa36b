/*
 * An abstract DeviceNode that adds nothing; ParameterObject builds on it.
 */
package unnamed;

public abstract class ParameterNode extends DeviceNode
{
}
