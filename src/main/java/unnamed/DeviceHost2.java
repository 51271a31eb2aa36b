package unnamed;

import java.util.List;

/**
 * The project document as tracks and clip actions see it: its profiles, its undo, the last edit it
 * performed and the loading of files.
 */
public interface DeviceHost2
{
   boolean isDeviceMode();
   Selection getLastEdit();
   void markTracksChanged();
   boolean isCompatible();
   Selection getSelection();
   void apply(WeightedGroupBase operation);
   void beginEdit();
   void perform(Selection edit) throws EditException;
   void loadFiles(String[] paths, FileLoadHandler handler);
   ProfileContext getContext(String profile);
   void moveClips(AbstractTrack track, int offset, List clips, Clip clip, double start, double end, boolean copy) throws EditException;
   void moveClips(AbstractTrack track, int offset, List clips, Clip clip, double start, double end, boolean copy, ClipMoveListener listener);
}
