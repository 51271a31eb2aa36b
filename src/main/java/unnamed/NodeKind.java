/*
 * Declares no members, so it serves only as a marker type for implementers.
 */
package unnamed;

public interface NodeKind
{
}
