/*
 * Builds a track's context menu from the track's position in its parent group, computed once when
 * the menu is filled. Remove, move and duplicate read that position, while mute and arm read the
 * track's state again on each click. The three insert items share one path: a file dialog,
 * conversion of the chosen files to paths, then a call on the track with a start position from
 * firstEmptySlot or end.
 */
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
 * duplicate and mute it, and insert audio files on its arranger (after its clips, or one a track from it on) or into
 * its slots from the first empty one. Each runs through the track's own actions and is one undo step; files that
 * cannot be loaded or a slot a clip does not fit is told in a popup.
 */
public final class TrackMenu
{
   private TrackMenu()
   {
   }

   public static void populate(final Menu menu, final SlotTrack track)
   {
      // A track whose parent is not a group gets index -1 and count 0, which disables remove, both
      // moves and duplicate.
      final GroupTrackNode group = track.getParent() instanceof GroupTrackNode ? (GroupTrackNode) track.getParent() : null;
      final int index = group == null ? -1 : group.indexOfTrack(track);
      // The move-down bound uses the count of the track's own kind, effect or main; at index 2 of
      // 3 it is disabled.
      final int count = group == null ? 0 : (track.isEffectTrack() ? group.getEffectTrackCount() : group.getMainTrackCount());
      menu.addHeader(track.getName());
      menu.addItem("Remove track", track::commitRemove).enabledProperty().set(index >= 0);
      menu.addItem("Move up", () -> move(track, index - 1)).enabledProperty().set(index > 0);
      menu.addItem("Move down", () -> move(track, index + 1)).enabledProperty().set(index >= 0 && index < count - 1);
      menu.addItem("Duplicate track", track::commitDuplicate).enabledProperty().set(index >= 0 && !(track instanceof GroupTrackNode));
      // The label reflects the state at build time, but the action toggles whatever the state is
      // when clicked.
      menu.addItem(track.isMuted() ? "Unmute" : "Mute", () -> track.setMuted(!track.isMuted()));
      menu.addItem(track.isRecordArmed() ? "Disarm" : "Arm", () -> track.setArmed(!track.isRecordArmed()));
      menu.addSeparator();
      menu.addItem("Insert audio files...", () -> insert(track, false, true));
      menu.addItem("Insert audio files, one a track...", () -> insert(track, false, false));
      menu.addItem("Insert audio files into slots...", () -> insert(track, true, true));
   }

   private static void move(final SlotTrack track, final int index)
   {
      // The index is captured when the menu is built, so a menu kept across a move would target a
      // stale position.
      track.setIndexInternal(index);
      track.commitMove();
   }

   /**
    * Inserts the files the user chooses in the window's file dialog, as one step: on the arranger from the end of
    * the track's clips, or into its slots from the first empty one, one after another on this track; or, not on
    * this track alone, each on its own track of the group from this one on, new tracks made past the last.
    */
   private static void insert(final SlotTrack track, final boolean slots, final boolean onThisTrack)
   {
      final ProjectWindow window = Application.get().getProjectWindow();
      final File[] files = window.chooseFiles(slots ? "Insert audio files into slots of " + track.getName()
                                                    : "Insert audio files on " + track.getName());
      if (files.length == 0)
         return;
      final String[] paths = new String[files.length];
      for (int i = 0; i < files.length; i++)
         paths[i] = files[i].getPath();
      // Each reported message opens its own popup holding a one-item list.
      final ActionInfo result = message -> window.showInfo("Insert audio files", List.of(message));
      if (slots)
         track.dispatchIntEvent(paths, firstEmptySlot(track), onThisTrack, null, result);
      else
         track.dispatchDoubleEvent(paths, end(track), onThisTrack, null, result);
   }

   private static int firstEmptySlot(final SlotTrack track)
   {
      int slot = 0;
      // Every child is cast to LauncherSlot; with three filled slots the loop stops at 3, one past
      // the last.
      while (slot < track.getChildCount() && !((LauncherSlot) track.getChildAt(slot)).isEmpty())
         slot++;
      return slot;
   }

   private static double end(final SlotTrack track)
   {
      double end = 0;
      // Takes the latest clip end rather than the last clip's end: clips (0, 4) and (2, 1) give 4,
      // and no clips give 0.
      for (final TrackClip clip : track.getArrangerClips())
         end = Math.max(end, clip.getStart() + clip.getLength());
      return end;
   }
}
