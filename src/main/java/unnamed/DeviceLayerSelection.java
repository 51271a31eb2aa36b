/*
 * Keeps the ordered layers of a device, one per chain, and which layer is selected. setChains
 * rebuilds the list from the current chains, reuses layers by chain identity and disposes those
 * that were dropped. A selection change goes to the event listeners as a ValuePayload and then to
 * the position listeners through firePositionChanged. hasNext and hasPrevious answer from the
 * selected layer's place in the list.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceChain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The layers of a device and the one selected among them. Listeners hear the newly selected layer
 * (null when none is).
 */
public class DeviceLayerSelection extends PositionListeners
{
   private final List<EventListener> mListeners = new CopyOnWriteArrayList<>();
   /**
    * Starts empty, so nothing is selected and the first setChains sees a place of -1.
    */
   private List<DeviceLayer> mLayers = Collections.emptyList();
   private DeviceLayer mSelected;

   /**
    * One layer per chain, in the chains' order; a chain keeps its layer. The selected layer stays
    * selected while its chain is there; else the layer now at its place (or the last) is, none when
    * there are no chains. A layer whose chain went is disposed.
    */
   public void setChains(final List<DeviceChain> chains)
   {
      // The old place is read before the list changes, so the replacement layer can take that same
      // position.
      final int place = mLayers.indexOf(mSelected);
      final List<DeviceLayer> layers = new ArrayList<>();
      for (final DeviceChain chain : chains)
      {
         DeviceLayer layer = null;
         // Reuse is by identity rather than equals, so a chain object keeps its layer and that
         // layer's listeners.
         for (final DeviceLayer old : mLayers)
            if (old.getChain() == chain)
               layer = old;
         layers.add(layer != null ? layer : new DeviceLayer(chain));
      }
      // Only layers that were not carried over are disposed, which unhooks their chain listeners.
      for (final DeviceLayer old : mLayers)
         if (!layers.contains(old))
            old.dispose();
      mLayers = layers;
      // When the selected layer is still present, no selection event fires; only a position change
      // fires, since its index may have moved.
      if (layers.contains(mSelected))
         firePositionChanged();
      else
         select(layers.isEmpty() ? null : layers.get(Math.min(Math.max(place, 0), layers.size() - 1)));
   }

   public List<DeviceLayer> getLayers()
   {
      // Read-only view of the current list; a later setChains swaps in a new list, so this view
      // does not follow it.
      return Collections.unmodifiableList(mLayers);
   }

   public DeviceLayer getSelected()
   {
      return mSelected;
   }

   public void select(final DeviceLayer layer)
   {
      // Selecting the same layer again, null included, fires nothing.
      if (layer == mSelected)
         return;
      mSelected = layer;
      for (final EventListener listener : mListeners)
         listener.eventOccurred(new ValuePayload(layer));
      firePositionChanged();
   }

   @Override
   public boolean hasNext()
   {
      final int index = mLayers.indexOf(mSelected);
      // False when nothing is selected (index -1) or when the last layer is selected.
      return index >= 0 && index < mLayers.size() - 1;
   }

   @Override
   public boolean hasPrevious()
   {
      // False for the first layer and when nothing is selected.
      return mLayers.indexOf(mSelected) > 0;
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
