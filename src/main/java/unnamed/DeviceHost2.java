package unnamed;

import java.util.List;

/**
 * The project document as tracks and clip actions see it: its profiles, its undo, the last edit it
 * performed and the loading of files.
 */
public interface DeviceHost2
{
   default boolean isDeviceMode()
   {
      return false;
   }

   default Selection getLastEdit()
   {
      return null;
   }

   default void markTracksChanged()
   {
   }

   default boolean isCompatible()
   {
      return false;
   }

   default Selection getSelection()
   {
      return null;
   }

   default void apply(final WeightedGroupBase operation)
   {
   }

   default void beginEdit()
   {
   }

   default void perform(final Selection edit) throws EditException
   {
   }

   default void loadFiles(final String[] paths, final FileLoadHandler handler)
   {
   }

   default ProfileContext getContext(final String profile)
   {
      return null;
   }

   default void moveClips(final AbstractTrack track, final int offset, final List clips, final Clip clip, final double start, final double end, final boolean copy) throws EditException
   {
   }

   default void moveClips(final AbstractTrack track, final int offset, final List clips, final Clip clip, final double start, final double end, final boolean copy, final ClipMoveListener listener)
   {
   }
}
