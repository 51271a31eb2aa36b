package unnamed;

/**
 * A track with its own device chain; its kind says which.
 */
public interface ChannelTrack
{
   ChannelKind getKind();
}
