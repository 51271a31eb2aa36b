/*
 * Marker interface with no members; a device slot hands its device out as content only when the
 * device implements it.
 */
package unnamed;

public interface DeviceContent
{
}
