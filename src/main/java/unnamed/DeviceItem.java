/*
 * Browser item that DeviceFactory makes for each registered kind, giving the main kind and the
 * flags.
 */
package unnamed;

/**
 * A device as the browser lists it: its main kind and the flags of its further kinds.
 */
public interface DeviceItem extends BrowserItem
{
   DeviceKind getMainKind();

   int getKindFlags();
}
