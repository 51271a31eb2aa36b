package unnamed;

/**
 * A mixer slot with the points its audio can be taken from.
 */
public interface LayerPadsMarker
{
   AudioEffectsChain getAudioEffects();

   AudioTap getPreFader();

   AudioTap getPostFader();

   CustomTapPoint getCustomPoint();
}
