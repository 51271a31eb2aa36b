package unnamed;

public interface LayerPadsMarker extends ChannelTrack
{
   @Override
   default ChannelKind getKind()
   {
      return null;
   }

   default void setSelected(final boolean flag)
   {
   }

   default LayerSelector getLayerSelector()
   {
      return null;
   }

   AudioEffectsChain getAudioEffects();

   AudioTap getPreFader();

   AudioTap getPostFader();

   CustomTapPoint getCustomPoint();
}
