package unnamed;

public interface LayerPadsMarker extends ChannelTrack
{
   void setSelected(boolean flag);
   LayerSelector getLayerSelector();
}
