/*
 * Declares no members, so implementing it requires no code at all.
 */
package unnamed;

public interface ClipSlotList
{
}
