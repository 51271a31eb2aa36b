/*
 * A ChannelTrack subtype that LauncherSlot implements. Implementers must supply the effects chain
 * and the three tap points, while content, kind, layer selector and parent default to null, and
 * setSelected and setParent default to doing nothing.
 */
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

   /** The node the slot hangs under; a slot that is no document object has none. */
   default com.drarovan.ramona.core.Binding getParent()
   {
      return null;
   }

   default void setParent(final FeatureDescriptor setting, final com.drarovan.ramona.core.Binding parent)
   {
   }
}
