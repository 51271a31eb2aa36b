package unnamed;

import com.drarovan.base.geom.Point;

/**
 * Computes a point for a lookup request; Popup.locate calls it with a PopupRequest.
 */
public interface PlacementStrategy
{
   Point computeLocation(LookupRequest request);
}
