package unnamed;

public interface LayerPadsMarker extends ChannelTrack
{
   void setSelected(boolean p0);
   LayerSelector getLayerSelector();
}
