package unnamed;

import com.drarovan.flt.document.core.master.device.Content;

public interface LayerPadsMarker
 extends ChannelTrack
{

   default Content getContent()
   {
      return null;
   }
   AudioEffectsChain getAudioEffects();

   AudioTap getPreFader();

   AudioTap getPostFader();

   CustomTapPoint getCustomPoint();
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
}
