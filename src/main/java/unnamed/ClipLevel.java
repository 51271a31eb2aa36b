/*
 * Declares an interface with no members for implementers to provide.
 */
package unnamed;

public interface ClipLevel
{
}
