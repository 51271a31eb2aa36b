package unnamed;

/**
 * Snapshot type whose factory answers null and whose capture does nothing.
 */
public interface DeviceSnapshot
{

   static DeviceSnapshot create()
   {
      return null;
   }

   default void capture(final SnapshotSource snapshotSource)
   {
   }
}
