package com.drarovan.flt.app;

import java.io.File;
import java.util.List;
import unnamed.ActionInfo;
import unnamed.GroupTrackNode;
import unnamed.LauncherSlot;
import unnamed.Menu;
import unnamed.SlotTrack;
import unnamed.TrackClip;

/**
 * The menu of a track, offered over its strip on the Mix page and its header on the Arrange page: remove, move,
 * duplicate and mute it, and insert an audio file on its arranger or into its first empty slot. Each runs through
 * the track's own actions and is one undo step; a file that cannot be loaded or a slot the clip does not fit is
 * told in a popup.
 */
public final class TrackMenu
{
   private TrackMenu()
   {
   }

   public static void populate(final Menu menu, final SlotTrack track)
   {
      final GroupTrackNode group = track.getParent() instanceof GroupTrackNode ? (GroupTrackNode) track.getParent() : null;
      final int index = group == null ? -1 : group.indexOfTrack(track);
      final int count = group == null ? 0 : (track.isEffectTrack() ? group.getEffectTrackCount() : group.getMainTrackCount());
      menu.addHeader(track.getName());
      menu.addItem("Remove track", track::commitRemove).enabledProperty().set(index >= 0);
      menu.addItem("Move up", () -> move(track, index - 1)).enabledProperty().set(index > 0);
      menu.addItem("Move down", () -> move(track, index + 1)).enabledProperty().set(index >= 0 && index < count - 1);
      menu.addItem("Duplicate track", track::commitDuplicate).enabledProperty().set(index >= 0 && !(track instanceof GroupTrackNode));
      menu.addItem(track.isMuted() ? "Unmute" : "Mute", () -> track.setMuted(!track.isMuted()));
      menu.addItem(track.isRecordArmed() ? "Disarm" : "Arm", () -> track.setArmed(!track.isRecordArmed()));
      menu.addSeparator();
      menu.addItem("Insert audio file...", () -> insert(track, false));
      menu.addItem("Insert audio file into a slot...", () -> insert(track, true));
   }

   private static void move(final SlotTrack track, final int index)
   {
      track.setIndexInternal(index);
      track.commitMove();
   }

   /**
    * Inserts the file the user chooses in the window's file dialog: on the arranger after the track's clips, or
    * into its first empty slot.
    */
   private static void insert(final SlotTrack track, final boolean slots)
   {
      final ProjectWindow window = Application.get().getProjectWindow();
      final File file = window.chooseFile(slots ? "Insert audio file into a slot of " + track.getName()
                                                : "Insert audio file on " + track.getName(), false);
      if (file == null)
         return;
      final String[] paths = {file.getPath()};
      final ActionInfo result = message -> window.showInfo("Insert audio file", List.of(message));
      if (slots)
         track.dispatchIntEvent(paths, firstEmptySlot(track), true, null, result);
      else
         track.dispatchDoubleEvent(paths, end(track), true, null, result);
   }

   private static int firstEmptySlot(final SlotTrack track)
   {
      int slot = 0;
      while (slot < track.getChildCount() && !((LauncherSlot) track.getChildAt(slot)).isEmpty())
         slot++;
      return slot;
   }

   private static double end(final SlotTrack track)
   {
      double end = 0;
      for (final TrackClip clip : track.getArrangerClips())
         end = Math.max(end, clip.getStart() + clip.getLength());
      return end;
   }
}
