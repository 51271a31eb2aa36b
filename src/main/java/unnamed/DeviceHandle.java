/*
 * Declares no members; implementers take on no obligations through it.
 */
package unnamed;

public interface DeviceHandle
{
}
