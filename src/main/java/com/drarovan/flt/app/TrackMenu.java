package com.drarovan.flt.app;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.util.List;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;
import unnamed.ActionInfo;
import unnamed.GroupTrackNode;
import unnamed.LauncherSlot;
import unnamed.Menu;
import unnamed.SlotTrack;
import unnamed.TrackClip;

/**
 * The menu of a track, offered over its strip on the Mix page and its header on the Arrange page: remove, move,
 * duplicate and mute it, and insert audio files on its arranger or into its slots. Each runs through the track's
 * own actions and is one undo step; a file that cannot be loaded or a slot the clips do not fit is told in a
 * popup.
 */
public final class TrackMenu
{
   /** Asks the user for files. */
   public interface FileChooser
   {
      List<File> choose(String title);
   }

   private static FileChooser sChooser = TrackMenu::showFileDialog;

   private TrackMenu()
   {
   }

   /** The file dialog the insert items open; Swing's, or none without a display. */
   public static void setFileChooser(final FileChooser chooser)
   {
      sChooser = chooser;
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
      menu.addSeparator();
      menu.addItem("Insert audio files...", () -> insert(track, false));
      menu.addItem("Insert audio files into slots...", () -> insert(track, true));
   }

   private static void move(final SlotTrack track, final int index)
   {
      track.setIndexInternal(index);
      track.commitMove();
   }

   /**
    * Inserts the files the user chooses: on the arranger after the track's clips, or into its slots from the
    * first empty one on, all on this track.
    */
   private static void insert(final SlotTrack track, final boolean slots)
   {
      final List<File> files = sChooser.choose(slots ? "Insert audio files into slots of " + track.getName()
                                                     : "Insert audio files on " + track.getName());
      if (files.isEmpty())
         return;
      final String[] paths = files.stream().map(File::getPath).toArray(String[]::new);
      final ActionInfo result = message -> Application.get().getProjectWindow().showInfo("Insert audio files", List.of(message));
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

   private static List<File> showFileDialog(final String title)
   {
      if (GraphicsEnvironment.isHeadless())
         return List.of();
      final JFileChooser dialog = new JFileChooser();
      dialog.setDialogTitle(title);
      dialog.setMultiSelectionEnabled(true);
      dialog.setFileFilter(new FileNameExtensionFilter("Audio files", "wav", "aif", "aiff", "flac", "mp3", "ogg"));
      return dialog.showOpenDialog(null) == JFileChooser.APPROVE_OPTION ? List.of(dialog.getSelectedFiles()) : List.of();
   }
}
