/*
 * Lays out one strip per track in depth-first order (getTracks), and takes every row's height from
 * top(), so painting, hit testing (trackAt, partAt, sceneAt) and content sizing share one
 * geometry. Painting is gated by a text snapshot of the shown values: paint stores it,
 * isRepaintNeeded compares a fresh one against it, and layout clears it to force a repaint. A
 * press on a pan or volume row starts a drag on the editor's control strip; pointerDragged moves
 * that strip and pointerReleased ends the drag, while the other rows act at once. Adding a send
 * runs inside an undo step and scene edits inside a scene guard, so each is one step.
 */
package com.drarovan.flt.app;

import static com.drarovan.flt.app.WindowPage.fill;

import com.drarovan.flt.document.core.iface.clipboard.clip.ClipLauncherClipInsertionPoint;
import com.drarovan.graphics.GraphicsContext;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import unnamed.ActionInfo;
import unnamed.BitFlags;
import unnamed.ClipClipboard;
import unnamed.Color;
import unnamed.ContextMenu;
import unnamed.ControlRow;
import unnamed.ControlStrip;
import unnamed.GroupTrackNode;
import unnamed.InsertionException;
import unnamed.KeyModifiers;
import unnamed.LauncherSlot;
import unnamed.PointerEvent;
import unnamed.ReadOnlyDetailEditor;
import unnamed.RoutingSelector;
import unnamed.SceneReorderGuard;
import unnamed.Send;
import unnamed.SlotTrack;
import unnamed.TrackDetailEditor;
import unnamed.TrackDocument;
import unnamed.TrackMeter;

/**
 * The Mix page: a mixer strip for each track of the project, group tracks followed by their own tracks. Top to
 * bottom a strip shows the track's name (a press makes it the cursor track), its mute button, its output (a
 * press opens the routing menu), a row for each send and one that adds a send, its pan and its volume (drag
 * left or right; the strips of its detail editor, bound to its mixer's ports) and its meter; under the strips, a
 * row a scene with the clip of the track's slot in it. A popup click on a strip opens the track's menu; on a send
 * row, also the item that removes the send; on a scene row, those that insert, remove and move a scene. Below,
 * the cursor track's details, read only.
 */
public class MixPage implements WindowPage
{
   /**
    * The widest a strip gets; stripWidth narrows the strips when the page cannot fit this many of
    * them.
    */
   private static final double STRIP_WIDTH = 100;
   /**
    * Height of the name, mute, output, pan and volume rows; bar and text offsets are measured
    * within it.
    */
   private static final double ROW = 20;
   private static final double SEND_ROW = 16;
   private static final double METER = 12;
   private static final double DETAIL_LINE = 16;
   private static final double SLOT_ROW = 14;
   /**
    * Volume change per pixel of horizontal drag: 100 pixels move the volume by 1.0.
    */
   private static final double VOLUME_PER_PIXEL = 0.01;
   private static final Color BACKGROUND = new Color(0.16f, 0.16f, 0.18f);
   private static final Color STRIP = new Color(0.24f, 0.24f, 0.27f);
   private static final Color CURSOR = new Color(0.35f, 0.35f, 0.42f);
   private static final Color BAR = new Color(0.9f, 0.5f, 0.2f);
   private static final Color TEXT = new Color(0.95f, 0.95f, 0.95f);
   private static final Color DIM = new Color(0.6f, 0.6f, 0.65f);

   // The rows of a strip, from its top.
   private enum Part
   {
      /**
       * Declared in top-to-bottom order; partAt depends on that order, keeping the last part whose
       * top is at or above y.
       */
      NAME, MUTE, OUTPUT, SEND, ADD_SEND, PAN, VOLUME, METER
   }

   private final TrackDocument mDocument;
   /**
    * Keyed by identity, so each track object gets its own editor and its own meter.
    */
   private final Map<SlotTrack, TrackDetailEditor> mEditors = new IdentityHashMap<>();
   private final Map<SlotTrack, TrackMeter> mMeters = new IdentityHashMap<>();
   private double mWidth;
   private double mHeight;
   /**
    * The snapshot state() gave at the last paint; null makes the next isRepaintNeeded true.
    */
   private String mShown;
   /**
    * The control strip being dragged, null when no drag is under way; mDragX and mDragValue are
    * the press position and the strip's value then, and mDragScale is the value change per pixel.
    */
   private ControlStrip mDragged;
   private double mDragX;
   private double mDragValue;
   private double mDragScale;

   public MixPage(final TrackDocument document)
   {
      mDocument = document;
   }

   /** The tracks the strips show, in order: each group's tracks after it. */
   public List<SlotTrack> getTracks()
   {
      final List<SlotTrack> tracks = new ArrayList<>();
      collect(mDocument.getRootGroup(), tracks);
      return tracks;
   }

   private static void collect(final GroupTrackNode group, final List<SlotTrack> tracks)
   {
      for (final Object child : group.getChildren())
      {
         // Each child is added before its own children are collected, so a group's strip comes
         // just before those of its tracks; the cast takes every child as a SlotTrack.
         tracks.add((SlotTrack) child);
         if (child instanceof GroupTrackNode)
            collect((GroupTrackNode) child, tracks);
      }
   }

   /** The track's detail editor, made the first time its strip is shown; it is rebuilt after each drag. */
   public TrackDetailEditor getEditor(final SlotTrack track)
   {
      // computeIfAbsent makes the editor once per track object; later calls return that same
      // editor.
      return mEditors.computeIfAbsent(track, t -> TrackDetailEditor.create(t, false, null));
   }

   public TrackMeter getMeter(final SlotTrack track)
   {
      // One meter per track, made on the strip's first paint and kept.
      return mMeters.computeIfAbsent(track, TrackMeter::new);
   }

   // The editor's rows hold the header, the volume strip and the pan strip, in that order.
   private ControlStrip strip(final SlotTrack track, final int row)
   {
      // Each row is a ControlRow whose first control is the strip; callers pass 1 for volume and 2
      // for pan.
      return (ControlStrip) ((ControlRow) getEditor(track).getControls().getControls().get(row)).getControls().get(0);
   }

   private double stripWidth()
   {
      // Math.max keeps an empty project from dividing by zero; e.g. a 450-pixel page with 5 tracks
      // gets min(100, 90) = 90-pixel strips.
      final int count = Math.max(1, getTracks().size());
      return Math.min(STRIP_WIDTH, mWidth / count);
   }

   private static List<Send> sends(final SlotTrack track)
   {
      final List<Send> sends = new ArrayList<>();
      // Every mixer item is taken as a send, in the mixer's order, which is the order of the send
      // rows.
      for (final Object item : track.getMixer().getItems())
         sends.add((Send) item);
      return sends;
   }

   /** The top of each part of a strip of the track; a send's row is the send part's top plus its index. */
   private static double top(final SlotTrack track, final Part part)
   {
      // The send rows start after three full rows; e.g. with 2 sends they end at 60 + 32 = 92, so
      // ADD_SEND is at 92, PAN at 108, VOLUME at 128 and METER at 148, and the strip ends at 160.
      final double sends = 3 * ROW + sends(track).size() * SEND_ROW;
      switch (part)
      {
         case NAME:
            return 0;
         case MUTE:
            return ROW;
         case OUTPUT:
            return 2 * ROW;
         // With no sends, SEND and ADD_SEND share the top 60; partAt then reports ADD_SEND, the
         // later part, so a trackless send row can never be hit.
         case SEND:
            return 3 * ROW;
         case ADD_SEND:
            return sends;
         case PAN:
            return sends + SEND_ROW;
         case VOLUME:
            return sends + SEND_ROW + ROW;
         default:
            return sends + SEND_ROW + 2 * ROW;
      }
   }

   private static Part partAt(final SlotTrack track, final double y)
   {
      // found ends as the last part whose top is at or above y; e.g. y 100 with 2 sends gives
      // ADD_SEND (top 92), since PAN starts at 108; a negative y leaves it null.
      Part found = null;
      for (final Part part : Part.values())
         if (y >= top(track, part))
            found = part;
      // Below the meter's bottom (y 160 and more with 2 sends) the point is on no part.
      return found == Part.METER && y >= top(track, Part.METER) + METER ? null : found;
   }

   /** The top of the scene rows, under the tallest strip. */
   public double scenesTop()
   {
      double top = 0;
      for (final SlotTrack track : getTracks())
         top = Math.max(top, top(track, Part.METER) + METER);
      // A 4-pixel gap under the tallest strip, so strips with different send counts share one
      // scene grid.
      return top + 4;
   }

   // The scene of the row at y; -1 for none.
   private int sceneAt(final SlotTrack track, final double y)
   {
      // e.g. with scenesTop 164, y 190 gives floor(26 / 14) = 1, the second scene; the y check
      // rejects points above the grid, and a scene past the track's slot count gives -1.
      final int scene = (int) Math.floor((y - scenesTop()) / SLOT_ROW);
      return y >= scenesTop() && scene < track.getChildCount() ? scene : -1;
   }

   private SlotTrack trackAt(final double x)
   {
      final List<SlotTrack> tracks = getTracks();
      // e.g. x 250 with 90-pixel strips is index 2; a point right of the last strip gives null.
      final int index = (int) Math.floor(x / stripWidth());
      return index >= 0 && index < tracks.size() ? tracks.get(index) : null;
   }

   @Override
   public void layout(final double width, final double height)
   {
      mWidth = width;
      mHeight = height;
      // Clearing the snapshot makes isRepaintNeeded true, so the new size gets painted.
      mShown = null;
   }

   // A strip a track, the longest one and the scene rows under it over the cursor track's details.
   @Override
   public java.awt.Dimension getContentSize()
   {
      // The width uses the full STRIP_WIDTH per track, not the narrowed width; the height adds the
      // most scenes any track has and four detail lines.
      int scenes = 0;
      for (final SlotTrack track : getTracks())
         scenes = Math.max(scenes, track.getChildCount());
      return new java.awt.Dimension((int) (getTracks().size() * STRIP_WIDTH),
                                    (int) Math.ceil(scenesTop() + scenes * SLOT_ROW + 4 * DETAIL_LINE));
   }

   /** What the page shows, as text: a change of it repaints the page. */
   private String state()
   {
      // The string holds every value paint shows (the cursor track, names, mute, output, send
      // count, both mixer port values, the slots' clip names), so a change to any of them changes
      // the string.
      final SlotTrack cursor = Application.get().getSelectedTrack();
      final StringBuilder state = new StringBuilder(cursor == null ? "" : cursor.getName());
      for (final SlotTrack track : getTracks())
         state.append('|').append(track.getName()).append(track.isMuted()).append(track.getOutput() == null ? "" : track.getOutput().getName())
              .append(sends(track).size()).append(track.getMixer().getPrimaryPort().getValue())
              .append(track.getMixer().getSecondaryPort().getValue()).append(slots(track));
      return state.toString();
   }

   // The names of the clips in the track's slots, scene by scene; "-" for an empty slot.
   private static List<String> slots(final SlotTrack track)
   {
      final List<String> names = new ArrayList<>();
      for (int i = 0; i < track.getChildCount(); i++)
      {
         final LauncherSlot slot = (LauncherSlot) track.getChildAt(i);
         names.add(slot.isEmpty() ? "-" : slot.getClip().getName());
      }
      return names;
   }

   @Override
   public boolean isRepaintNeeded()
   {
      // mShown is null before the first paint and after layout, so this is true then.
      return !state().equals(mShown);
   }

   @Override
   public void paint(final GraphicsContext graphics)
   {
      // The snapshot is taken before painting, so a change made while painting shows up at the
      // next check.
      mShown = state();
      fill(graphics, BACKGROUND, 0, 0, mWidth, mHeight);
      final double width = stripWidth();
      double x = 0;
      for (final SlotTrack track : getTracks())
      {
         // Two pixels less than the strip pitch leave a gap between neighbouring strips.
         paintStrip(graphics, track, x, width - 2);
         x += width;
      }
      // The details start three lines above the page's bottom, one DETAIL_LINE apart.
      final ReadOnlyDetailEditor details = ReadOnlyDetailEditor.create();
      double y = mHeight - 3 * DETAIL_LINE;
      for (final String line : details.getLines())
      {
         graphics.drawText(6, y + DETAIL_LINE - 4, line, DIM);
         y += DETAIL_LINE;
      }
   }

   private void paintStrip(final GraphicsContext graphics, final SlotTrack track, final double x, final double width)
   {
      // The strip's background reaches only to its meter's bottom, so strips with fewer sends are
      // shorter.
      final double height = top(track, Part.METER) + METER;
      fill(graphics, track == Application.get().getSelectedTrack() ? CURSOR : STRIP, x, 0, width, height);
      text(graphics, x, top(track, Part.NAME), (track instanceof GroupTrackNode ? "[" + track.getName() + "]" : track.getName()), TEXT);
      if (track.isMuted())
         bar(graphics, x, top(track, Part.MUTE), width, 1.0);
      text(graphics, x, top(track, Part.MUTE), track.isMuted() ? "M  muted" : "M", TEXT);
      text(graphics, x, top(track, Part.OUTPUT), "> " + (track.getOutput() == null ? "None" : track.getOutput().getName()), TEXT);
      double y = top(track, Part.SEND);
      for (final Send send : sends(track))
      {
         graphics.drawText(x + 4, y + SEND_ROW - 4, "-> " + send.getTarget().getName(), DIM);
         y += SEND_ROW;
      }
      graphics.drawText(x + 4, top(track, Part.ADD_SEND) + SEND_ROW - 4, "+ Send", DIM);
      final ControlStrip pan = strip(track, 2);
      // The bar fills the pan's share of its range; e.g. in a range of -100 to 100, a pan of 0
      // fills half.
      bar(graphics, x, top(track, Part.PAN), width, (pan.getValue() - pan.getMinimum()) / (pan.getMaximum() - pan.getMinimum()));
      text(graphics, x, top(track, Part.PAN), String.format("Pan %.0f", pan.getValue()), TEXT);
      final double volume = strip(track, 1).getValue();
      // A volume of 1.0 fills half the bar; bar clamps the share, so 2.0 and above fill the whole
      // bar.
      bar(graphics, x, top(track, Part.VOLUME), width, volume / 2);
      text(graphics, x, top(track, Part.VOLUME), String.format("Vol %.2f", volume), TEXT);
      final BufferedImage image = graphics.getImage();
      final int meterY = (int) top(track, Part.METER);
      // The meter paints into its own subimage, which getSubimage only allows inside the image; a
      // strip reaching past the image's edge shows no meter.
      if (x + width <= image.getWidth() && meterY + METER <= image.getHeight())
         getMeter(track).paint(new GraphicsContext(image.getSubimage((int) x, meterY, (int) width, (int) METER)), width, METER);
      // The slot cells hang under the strip in the scene grid, one SLOT_ROW per scene, with a
      // 1-pixel gap between cells.
      double slotY = scenesTop();
      for (final String slot : slots(track))
      {
         fill(graphics, STRIP, x, slotY, width, SLOT_ROW - 1);
         graphics.drawText(x + 4, slotY + SLOT_ROW - 3, slot, slot.equals("-") ? DIM : TEXT);
         slotY += SLOT_ROW;
      }
   }

   private static void bar(final GraphicsContext graphics, final double x, final double y, final double width, final double share)
   {
      // The share is clamped to 0..1; the bar sits 2 pixels inside the row and is 4 pixels shorter
      // than it.
      fill(graphics, BAR, x, y + 2, width * Math.min(Math.max(share, 0), 1), ROW - 4);
   }

   private static void text(final GraphicsContext graphics, final double x, final double y, final String text, final Color color)
   {
      // The text baseline is 6 pixels above the row's bottom.
      graphics.drawText(x + 4, y + ROW - 6, text, color);
   }

   @Override
   public void pointerPressed(final PointerEvent event)
   {
      final SlotTrack track = trackAt(event.getX());
      // A press on no track, or below a track's meter, does nothing.
      final Part part = track == null ? null : partAt(track, event.getY());
      if (part == null)
         return;
      // The left edge of the pressed strip; e.g. x 250 with 90-pixel strips gives 180, so the
      // routing menu opens under that strip's output row.
      final double left = Math.floor(event.getX() / stripWidth()) * stripWidth();
      switch (part)
      {
         case NAME:
            Application.get().getProjectSession().getCursorTrack().selectTrack(track);
            break;
         case MUTE:
            track.setMuted(!track.isMuted());
            break;
         case OUTPUT:
            openRoutingMenu(track, left, top(track, Part.OUTPUT) + ROW);
            break;
         case ADD_SEND:
            addSend(track);
            break;
         case PAN:
         case VOLUME:
            mDragged = strip(track, part == Part.VOLUME ? 1 : 2);
            mDragX = event.getX();
            mDragValue = mDragged.getValue();
            // Volume moves 0.01 per pixel; pan sweeps its whole range across one strip width, e.g.
            // a range of 200 over 90 pixels is about 2.2 per pixel.
            mDragScale = part == Part.VOLUME ? VOLUME_PER_PIXEL : (mDragged.getMaximum() - mDragged.getMinimum()) / stripWidth();
            // beginDrag pairs with the endDrag in pointerReleased.
            mDragged.beginDrag();
            break;
         default:
            break;
      }
   }

   /** The track's routing selector lists the destinations; choosing one routes the track's output there. */
   private void openRoutingMenu(final SlotTrack track, final double x, final double y)
   {
      final ContextMenu menu = new ContextMenu();
      menu.addItems(RoutingSelector.create(track).createMenu().getItems());
      final ProjectWindow window = Application.get().getProjectWindow();
      // showMenu takes window coordinates, so the page bounds' origin is added to the point inside
      // the page.
      window.showMenu(menu, window.getPageBounds().getX() + x, window.getPageBounds().getY() + y);
   }

   /** A send to a new effect track of the track's group, which every track of the group gets: one step. */
   private void addSend(final SlotTrack track)
   {
      final GroupTrackNode group = (GroupTrackNode) track.getParent();
      // e.g. a group with 2 effect tracks names the new one FX 3.
      final String name = "FX " + (group.getEffectTrackCount() + 1);
      final com.drarovan.ramona.core.UndoRecorder undo = mDocument.getUndoRecorder();
      undo.begin("Add send " + name);
      try
      {
         final SlotTrack effect = group.addEffectTrack(name);
         // Undo removes the effect track; redo inserts it again at the end of the group's effect
         // tracks, at index getEffectTrackCount().
         undo.recordChange(() -> group.removeTrack(effect), () -> group.insertTrack(effect, group.getEffectTrackCount()));
      }
      finally
      {
         // commit runs in finally, so the undo step closes even when adding the track throws.
         undo.commit();
      }
   }

   private static void pasteInto(final SlotTrack track, final int scene, final ClipClipboard clipboard)
   {
      final ProjectWindow window = Application.get().getProjectWindow();
      try
      {
         // Each message the paste reports, like an InsertionException's message below, is shown as
         // an info popup at the last press point.
         new ClipLauncherClipInsertionPoint(track, scene, null).paste(clipboard, new BitFlags(0))
            .perform((ActionInfo) message -> window.showInfo("Paste clip", List.of(message)));
      }
      catch (final InsertionException e)
      {
         window.showInfo("Paste clip", List.of(e.getMessage()));
      }
   }

   // A scene added or removed on the root group, which every track follows, as one step.
   private void sceneEdit(final String label, final Runnable edit)
   {
      final GroupTrackNode root = mDocument.getRootGroup();
      final SceneReorderGuard guard = new SceneReorderGuard(root, new int[0], 0);
      guard.acquire(root, label);
      try
      {
         edit.run();
      }
      finally
      {
         // release runs in finally, so the guard acquire took is given back even when the edit
         // throws.
         guard.release();
      }
   }

   @Override
   public void pointerDragged(final PointerEvent event)
   {
      // The value is worked out from the press, not the last drag event; e.g. dragging the volume
      // 50 pixels right from 0.8 sets 1.3.
      if (mDragged != null)
         mDragged.setValue(mDragValue + (event.getX() - mDragX) * mDragScale);
   }

   @Override
   public void pointerReleased(final PointerEvent event)
   {
      if (mDragged != null)
         mDragged.endDrag();
      // Cleared on every release, so a release with no drag under way does nothing more.
      mDragged = null;
   }

   /** The track's menu; over a send row, first the item that removes the send (and the effect track it goes to). */
   @Override
   public void populateContextMenu(final ContextMenu menu, final double x, final double y, final KeyModifiers modifiers)
   {
      final SlotTrack track = trackAt(x);
      // Scene rows are checked first, so their items come before the track's menu.
      final int scene = track == null ? -1 : sceneAt(track, y);
      if (scene >= 0)
      {
         // Scenes are the root group's: a move reaches every track, as one step.
         final GroupTrackNode root = mDocument.getRootGroup();
         menu.addHeader("Scene " + (scene + 1));
         menu.addItem("Insert scene", () -> sceneEdit("Insert Scene", () -> root.insertScene(scene)));
         // Disabled while the root group has only one scene.
         menu.addItem("Remove scene", () -> sceneEdit("Remove Scene", () -> root.removeSceneAt(scene)))
             .enabledProperty().set(root.getChildCount() > 1);
         // notifyIndices gets the moved scene's index and a target: scene - 1 to move up, scene +
         // 2 to move down; up is disabled on the first scene and down on the last.
         menu.addItem("Move scene up", () -> root.notifyIndices(new int[] {scene}, scene - 1)).enabledProperty().set(scene > 0);
         menu.addItem("Move scene down", () -> root.notifyIndices(new int[] {scene}, scene + 2)).enabledProperty()
             .set(scene < root.getChildCount() - 1);
         // The Arrange page's copied clips paste into the slot, the first of them.
         final Object clipboard = ((ArrangePage) Application.get().getProjectWindow().getPage("Arrange")).getClipboard();
         if (clipboard instanceof ClipClipboard)
            menu.addItem("Paste clip", () -> pasteInto(track, scene, (ClipClipboard) clipboard));
         menu.addSeparator();
      }
      // A point neither on a strip part nor on a scene row gets no track menu.
      if (track == null || (partAt(track, y) == null && scene < 0))
         return;
      final List<Send> sends = sends(track);
      // e.g. y 70 is send row floor(10 / 16) = 0; the check below keeps the index within the send
      // list.
      final int send = (int) Math.floor((y - top(track, Part.SEND)) / SEND_ROW);
      if (partAt(track, y) == Part.SEND && send < sends.size())
      {
         final SlotTrack target = (SlotTrack) sends.get(send).getTarget();
         // The item removes the send's target track itself.
         menu.addItem("Remove send to " + target.getName(), target::commitRemove);
         menu.addSeparator();
      }
      // The track's own menu always ends the list.
      TrackMenu.populate(menu, track);
   }
}
