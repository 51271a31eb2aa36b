/*
 * Creates one OverlapNode per integer layer id on first request, each pointing back to this track;
 * clear empties every layer's items but keeps the layers in the map.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The layers of one track, each made the first time it is asked for with create set.
 */
public class OverlapTrack
{
   private final Map<Integer, OverlapNode> mLayers = new HashMap<>();

   public void clear()
   {
      for (final OverlapNode layer : mLayers.values())
         layer.getItems().clear();
   }

   public OverlapNode query(final int layerId, final List items, final boolean create)
   {
      OverlapNode layer = mLayers.get(layerId);
      // Without create, an unknown layer id returns null, so callers must check the result.
      if (layer == null && create)
      {
         layer = new OverlapNode(this);
         mLayers.put(layerId, layer);
      }
      return layer;
   }
}
