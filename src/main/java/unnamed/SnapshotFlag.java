/*
 * Empty marker subtype of SnapshotAspect; declares no members of its own.
 */
package unnamed;

public interface SnapshotFlag extends SnapshotAspect
{
}
