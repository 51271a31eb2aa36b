package unnamed;

/**
 * A cue source that also exposes its listener list.
 */
public interface PlayStartCueSource extends CueSource
{
   ListenerList getListeners();
}
