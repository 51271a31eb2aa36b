/*
 * Declares no members, so it serves only as a marker type.
 */
package unnamed;

public interface NodeRef
{
}
