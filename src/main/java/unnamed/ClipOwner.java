/*
 * An interface with no members, so implementing it demands nothing.
 */
package unnamed;

public interface ClipOwner
{
}
