/*
 * Holds a target DeviceHost2 and a boolean leave-selection flag, both fixed at construction in
 * final fields. They are exposed read-only, so whoever handles the result reads them unchanged.
 */
package unnamed;

/**
 * Hears the result of a load a host carries out; the selection stays as it was when asked.
 */
public class HostResultHandler extends ResultHandler
{
   private final DeviceHost2 mTargetHost;
   private final boolean mLeaveSelection;

   public HostResultHandler(final DeviceHost2 targetHost, final boolean leaveSelection)
   {
      mTargetHost = targetHost;
      mLeaveSelection = leaveSelection;
   }

   public DeviceHost2 getTargetHost()
   {
      return mTargetHost;
   }

   public boolean isLeavingSelection()
   {
      return mLeaveSelection;
   }
}
