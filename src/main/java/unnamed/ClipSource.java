/*
 * Requires a host and a context; items, layer ids and slot default to null unless an
 * implementation overrides them.
 */
package unnamed;

import java.util.List;

public interface ClipSource
{
   default List getItems()
   {
      return null;
   }

   default int[] getLayerIds()
   {
      return null;
   }

   DeviceHost2 getHost();

   /** The device or track a bounce of the clip takes its audio from, none for a clip of its own. */
   default LayerPadsMarker getSlot()
   {
      return null;
   }

   ClipContext getContext();
}
