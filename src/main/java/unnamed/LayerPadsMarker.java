package unnamed;

import com.drarovan.flt.document.core.master.device.Content;

public interface LayerPadsMarker
{

   default Content getContent()
   {
      return null;
   }
   AudioEffectsChain getAudioEffects();

   AudioTap getPreFader();

   AudioTap getPostFader();

   CustomTapPoint getCustomPoint();
}
