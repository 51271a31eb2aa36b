/*
 * Implementers decide for each LayerPadsMarker whether it passes, through accepts.
 */
package unnamed;

public interface LayerFilter
{
   boolean accepts(LayerPadsMarker layerPadsMarker);
}
