package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The layers of a device and the one selected among them. Listeners hear the newly selected layer
 * (null when none is).
 */
public class DeviceLayerSelection
{
   private final List<EventListener> mListeners = new CopyOnWriteArrayList<>();
   private List<DeviceLayer> mLayers = Collections.emptyList();
   private DeviceLayer mSelected;

   /** New layers: the first is selected, or none when there are none. */
   public void setLayers(final List<DeviceLayer> layers)
   {
      mLayers = new ArrayList<>(layers);
      select(mLayers.isEmpty() ? null : mLayers.get(0));
   }

   public List<DeviceLayer> getLayers()
   {
      return Collections.unmodifiableList(mLayers);
   }

   public DeviceLayer getSelected()
   {
      return mSelected;
   }

   public void select(final DeviceLayer layer)
   {
      if (layer == mSelected)
         return;
      mSelected = layer;
      for (final EventListener listener : mListeners)
         listener.eventOccurred(new ValuePayload(layer));
   }

   public void addListener(final EventListener listener)
   {
      mListeners.add(listener);
   }

   public void removeListener(final EventListener listener)
   {
      mListeners.remove(listener);
   }
}
