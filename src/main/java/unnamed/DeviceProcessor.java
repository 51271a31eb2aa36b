/*
 * Declares no members, so implementers take on no obligations through it.
 */
package unnamed;

public interface DeviceProcessor
{
}
