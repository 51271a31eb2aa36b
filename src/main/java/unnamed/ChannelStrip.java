package unnamed;

/**
 * A folder found by a search.
 */
public class ChannelStrip
extends Mixer
implements Named
{
}
