/*
 * Combines ModulatorNode with five interfaces and adds no members itself.
 */
package unnamed;

public abstract class ModulatorNodeHandle extends ModulatorNode implements SourceNode, DeviceLike, Channel, BoundNode, FocusHandle
{
}
