/*
 * Lays out and paints an arranger page: a tool row, the cue-marker strip of the selected clip,
 * then a scrollable stack of track, device and automation lanes on a shared beat grid, and turns
 * pointer, wheel, key and menu input into edits. Painting and hit-testing both derive from rows(),
 * which rebuilds lane positions from lanes() and mScroll on every call, so the two always agree. A
 * press picks a Gesture that receives the drags and release that follow. Document edits go through
 * DocumentUndo steps. Repaints are driven by mChanged plus a state() snapshot compared against the
 * one taken at the end of paint().
 */
package com.drarovan.flt.app;

import static com.drarovan.flt.app.WindowPage.fill;

import com.drarovan.flt.widget.core.timeline.ClipCueMarkerTimelineWidget;
import com.drarovan.flt.widget.core.timeline.Lane;
import com.drarovan.flt.widget.core.timeline.LanePainter;
import com.drarovan.flt.widget.core.timeline.ViewContext;
import com.drarovan.flt.widget.core.timeline.renderer.ClipBodyRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.LabelRenderer;
import com.drarovan.flt.widget.theme.FontStyle;
import com.drarovan.flt.widget.theme.SelectionTheme;
import com.drarovan.flt.widget.theme.Theme;
import com.drarovan.flt.widget.theme.ThemeStyles;
import com.drarovan.flt.widget.theme.TimeSelectionTheme;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.Surface;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import com.drarovan.flt.document.core.iface.clipboard.automation.CopiedAutomation;
import com.drarovan.flt.document.core.iface.clipboard.clip.ArrangerClipInsertionPoint;
import unnamed.AbstractTrack;
import unnamed.ArrangerLanes;
import unnamed.BreakpointList;
import unnamed.BreakpointValue;
import unnamed.ClipItem;
import unnamed.ClipLauncherSelection;
import unnamed.Color;
import unnamed.ColorSet;
import unnamed.ContextMenu;
import unnamed.CurveOwner;
import unnamed.EditMode;
import unnamed.EditModeTool;
import unnamed.ItemState;
import unnamed.KeyModifiers;
import unnamed.LabelItem;
import unnamed.Mode;
import unnamed.MultiSegmentCurve;
import unnamed.ParameterAutomation;
import unnamed.PointerEvent;
import unnamed.RenderEnv;
import unnamed.Segment;
import unnamed.StyleHost;
import unnamed.TimelineContext;
import unnamed.TrackClip;
import unnamed.TrackDocument;
import unnamed.ZoomWidget;

/**
 * The Arrange page. Top to bottom: its tool row (the edit modes of its edit-mode tool and the zoom of its zoom
 * widget); the cue-marker strip of the selected clip; the lanes, one a track (its header at the left, its
 * clips' bodies and names on the musical grid) and under a track one a device of its chain, and the automation
 * lane of the automated parameter under its device. The zoom sets the pixels a beat of the lanes and the strip.
 */
public class ArrangePage implements WindowPage
{
   static final double TOOL_HEIGHT = 24;
   static final double HEADER_WIDTH = 120;
   static final double STRIP_HEIGHT = 20;
   /**
    * Stored as a long because the automation lane's paint and point lookups take their height as a
    * long.
    */
   static final long AUTOMATION_HEIGHT = 40;
   static final double MODE_WIDTH = 50;
   /**
    * Left edge of the zoom-out button; the zoom-in button sits 24 pixels further right, and the
    * readout 52 pixels further right.
    */
   static final double ZOOM_X = 270;
   /**
    * Pixels scrolled per unit of wheel amount.
    */
   static final double SCROLL_STEP = 24;
   // A label starts this many of its time units after its clip, a hundredth of a beat each.
   static final double LABEL_UNITS = 100.0;

   static final Color BACKGROUND = new Color(0.16f, 0.16f, 0.18f);
   static final Color HEADER = new Color(0.24f, 0.24f, 0.27f);
   static final Color PICKED_HEADER = new Color(0.35f, 0.35f, 0.42f);
   static final Color DEVICE_HEADER = new Color(0.20f, 0.20f, 0.23f);
   static final Color LANE = new Color(0.19f, 0.19f, 0.21f);
   static final Color BEAT_LINE = new Color(0.23f, 0.23f, 0.26f);
   static final Color BAR_LINE = new Color(0.32f, 0.32f, 0.36f);
   static final Color BUTTON = new Color(0.30f, 0.30f, 0.33f);
   static final Color ACTIVE_BUTTON = new Color(0.9f, 0.5f, 0.2f);
   static final Color TEXT = new Color(0.92f, 0.92f, 0.92f);
   static final Color CLIP = new Color(0.35f, 0.55f, 0.85f);
   static final Color PLAYHEAD = new Color(0.95f, 0.95f, 0.95f);
   static final Color TIME_SELECTION = new Color(0.5f, 0.6f, 0.9f, 0.25f);
   static final String[] MODE_NAMES = {"Select", "Time", "Draw", "Erase", "Cut"};

   /**
    * One render environment shared by every renderer on the page: its style host yields a style
    * that resolves to null, and it never asks for compact drawing.
    */
   private static final RenderEnv ENV = new RenderEnv()
   {
      @Override
      public Object getStyleHost()
      {
         final StyleHost host = () -> () -> null;
         return host;
      }

      @Override
      public boolean isCompact()
      {
         return false;
      }
   };

   /**
    * The project whose root group's tracks the lanes show and whose transport holds the play
    * position.
    */
   private final TrackDocument mTracks;
   /**
    * Rebuilt by lanes() only when the structure signature in mStructure changes, so it persists
    * through repaints between track or device changes.
    */
   private ArrangerLanes mLanes;
   private String mStructure;
   private final ParameterAutomation mAutomation;
   private final ZoomWidget mZoom = new ZoomWidget();
   private final EditModeTool mEditMode = EditModeTool.create(EditMode.OBJECT_SELECTION);
   private final ClipLauncherSelection mSelection = ClipLauncherSelection.create();
   /**
    * A curve whose owner reports position 0, length 1024 and 4 beats per bar with a beat unit of
    * 4; the page uses it only for grid lines and snapping.
    */
   private final MultiSegmentCurve mGrid;
   private final Theme mTheme;
   /**
    * One painter on a 1x1 surface, shared by the label lane of every track that paintClips builds.
    */
   private final LanePainter mLabelPainter = new LanePainter(new Surface(1, 1));
   /**
    * Keyed by identity so each clip keeps one strip for the life of the page, created on its first
    * selection.
    */
   private final Map<TrackClip, ClipCueMarkerTimelineWidget> mStrips = new IdentityHashMap<>();
   private ClipCueMarkerTimelineWidget mStrip;
   private double mWidth;
   private double mHeight;
   /**
    * Forces the next isRepaintNeeded to report true even when state() would match the last
    * snapshot; paint() clears it.
    */
   private boolean mChanged = true;
   /**
    * The state() snapshot taken at the end of the last paint.
    */
   private String mShown;

   /**
    * The strip's clip is registered as the first strip and selected. This needs the selection's
    * scope and host set first, so those two calls come before select.
    */
   public ArrangePage(final TrackDocument tracks, final ClipCueMarkerTimelineWidget strip, final ParameterAutomation automation)
   {
      mTracks = tracks;
      mAutomation = automation;
      // Builds the initial lanes and structure signature; this uses only mTracks, so it can run
      // before the strip is stored.
      lanes();
      mStrip = strip;
      mStrips.put((TrackClip) strip.getClip(), strip);
      mSelection.setScope(tracks.getRootGroup());
      mSelection.setHost(tracks);
      mSelection.select((TrackClip) strip.getClip());
      mGrid = new MultiSegmentCurve(null, new CurveOwner()
      {
         @Override
         public double getPosition()
         {
            return 0.0;
         }

         @Override
         public double getLength()
         {
            return 1024.0;
         }

         @Override
         public int getBeatsPerBar()
         {
            return 4;
         }

         @Override
         public int getBeatUnit()
         {
            return 4;
         }
      }, null, new BreakpointValue(new BreakpointList()));
      final Color labelBack = new Color(0.0f, 0.0f, 0.0f, 0.35f);
      mTheme = new Theme(new SelectionTheme(new TimeSelectionTheme(owner -> labelBack)),
                         new ThemeStyles(new ColorSet(TEXT), new FontStyle(10.0)));
      mZoom.setEnabled(true);
      // Zoom changes realign every strip and mark the page changed; edit-mode changes only mark it
      // changed.
      mZoom.addRangeListener(change -> viewChanged());
      mEditMode.addModeListener(change -> mChanged = true);
   }

   /** The lanes of the tracks and devices the project has now: made again when a track or device came or went. */
   public ArrangerLanes getLanes()
   {
      return lanes();
   }

   /**
    * Returns the cached lanes unless the signature of tracks, devices and nesting differs from the
    * one they were built from.
    */
   private ArrangerLanes lanes()
   {
      final String structure = structure(mTracks.getRootGroup().getChildren(), new StringBuilder()).toString();
      if (!structure.equals(mStructure))
      {
         mLanes = new ArrangerLanes(mTracks);
         mStructure = structure;
      }
      return mLanes;
   }

   /**
    * Writes each track's identity hash followed by a parenthesised group: the identity hashes of
    * its chain's devices, separated by commas, then any child tracks recursively. For example, a
    * group holding one track with two devices gives "g(t(d1,d2,))". Adding, removing or reordering
    * a track or device therefore changes the string.
    */
   private static StringBuilder structure(final List tracks, final StringBuilder structure)
   {
      for (final Object track : tracks)
      {
         structure.append(System.identityHashCode(track)).append('(');
         if (track instanceof unnamed.SlotTrack && ((unnamed.SlotTrack) track).getTrackChain() != null)
            for (final Object device : ((unnamed.SlotTrack) track).getTrackChain().getContent().getDeviceList())
               structure.append(System.identityHashCode(device)).append(',');
         if (track instanceof unnamed.GroupTrackNode)
            structure(((unnamed.GroupTrackNode) track).getChildren(), structure);
         structure.append(')');
      }
      return structure;
   }

   public EditModeTool getEditModeTool()
   {
      return mEditMode;
   }

   public ClipLauncherSelection getSelection()
   {
      return mSelection;
   }

   public ParameterAutomation getAutomation()
   {
      return mAutomation;
   }

   public MultiSegmentCurve getGrid()
   {
      return mGrid;
   }

   // The cue-marker strip of the selected clip.
   public ClipCueMarkerTimelineWidget getStrip()
   {
      return mStrip;
   }

   // The strip shows while its clip is on the arranger of a track the lanes show: not once deleted or its track removed.
   public boolean isStripShown()
   {
      // A clip with no arranger track, whose track has no lane, or which its track no longer lists
      // all hide the strip.
      final AbstractTrack track = ((TrackClip) mStrip.getClip()).getArrangerTrack();
      return track != null && laneOf(track) != null && track.getArrangerClips().contains(mStrip.getClip());
   }

   // The pixels a beat: the zoom length is the span the lanes show, in hundredths of a beat.
   public double getPixelsPerBeat()
   {
      // Example: a page 920 wide leaves 800 pixels for the lanes; a zoom length of 1600 hundredths
      // is 16 beats, so a beat gets 50 pixels.
      return (mWidth - HEADER_WIDTH) / (mZoom.getZoomLength() / 100.0);
   }

   public ViewContext getView()
   {
      // Starts at beat 0 and spans the width to the right of the headers; timeToX and xToTime add
      // or remove HEADER_WIDTH to convert to page coordinates.
      return new ViewContext(0.0, getPixelsPerBeat(), mWidth - HEADER_WIDTH, 1.0);
   }

   public double timeToX(final double time)
   {
      return HEADER_WIDTH + getView().timeToX(time);
   }

   public double xToTime(final double x)
   {
      return getView().xToTime(x - HEADER_WIDTH);
   }

   // The transport's play position, in beats.
   public double playPosition()
   {
      return ((Number) mTracks.getTransport().playPositionValue().getValue()).doubleValue();
   }

   // A clip's strip shows the clip's own time where the clip is on the lanes.
   private void viewChanged()
   {
      for (final ClipCueMarkerTimelineWidget strip : mStrips.values())
         strip.setTimelineContext(new TimelineContext(new ViewContext(-((TrackClip) strip.getClip()).getStart(),
                                                                      getPixelsPerBeat(), mWidth - HEADER_WIDTH, 1.0)));
      mStrip.setSize(mWidth - HEADER_WIDTH, STRIP_HEIGHT);
      mChanged = true;
   }

   @Override
   public void layout(final double width, final double height)
   {
      mWidth = width;
      mHeight = height;
      viewChanged();
   }

   // The tool row's width, and every lane down to the last.
   @Override
   public java.awt.Dimension getContentSize()
   {
      final List<Row> rows = rows();
      final Row last = rows.isEmpty() ? null : rows.get(rows.size() - 1);
      return new java.awt.Dimension((int) ZOOM_X + 160, (int) Math.ceil(last == null ? TOOL_HEIGHT + STRIP_HEIGHT
                                                                                     : last.mTop + last.mHeight + mScroll));
   }

   // One lane of the page as it is laid out: a track or device lane of the lanes, or the automation lane.
   final class Row
   {
      final ArrangerLanes.Entry mEntry;
      final double mTop;
      final double mHeight;

      Row(final ArrangerLanes.Entry entry, final double top, final double height)
      {
         mEntry = entry;
         mTop = top;
         mHeight = height;
      }

      boolean isAutomation()
      {
         return mEntry == null;
      }

      /**
       * Half-open range, so a y on the boundary between two rows belongs only to the lower one.
       */
      boolean contains(final double y)
      {
         return y >= mTop && y < mTop + mHeight;
      }
   }

   /** The lanes top to bottom, the automation lane under the automated device's lane. */
   List<Row> rows()
   {
      final List<Row> rows = new ArrayList<>();
      double top = TOOL_HEIGHT + STRIP_HEIGHT - mScroll;
      for (final ArrangerLanes.Entry entry : lanes().getEntries())
      {
         rows.add(new Row(entry, top, entry.getHeight()));
         top += entry.getHeight();
         if (mAutomation != null && entry.getDevice() != null && entry.getDevice() == mAutomation.getDevice())
         {
            rows.add(new Row(null, top, AUTOMATION_HEIGHT));
            top += AUTOMATION_HEIGHT;
         }
      }
      return rows;
   }

   /**
    * Where the page shows a lane's timeline, in page coordinates: the lane of a track, of a device, or (for the
    * page's automation) the automation lane; null for none.
    */
   public java.awt.geom.Rectangle2D getLaneBounds(final Object lane)
   {
      // Track rows match on their track and device rows on their device. The height is one less
      // than the row's, leaving the one-pixel gap between rows that painting also leaves.
      for (final Row row : rows())
         if (row.isAutomation() ? lane == mAutomation
                                : lane == (row.mEntry.isTrackLane() ? row.mEntry.getTrack() : row.mEntry.getDevice()))
            return new java.awt.geom.Rectangle2D.Double(HEADER_WIDTH, row.mTop, mWidth - HEADER_WIDTH, row.mHeight - 1);
      return null;
   }

   /**
    * The check on y keeps lanes scrolled up under the tool row and strip from taking presses
    * there.
    */
   Row rowAt(final double y)
   {
      for (final Row row : rows())
         if (row.contains(y) && y >= TOOL_HEIGHT + STRIP_HEIGHT)
            return row;
      return null;
   }

   // ---- painting

   private GraphicsContext area(final GraphicsContext graphics, final double x, final double y, final double width,
                                final double height)
   {
      final int left = (int) Math.max(0, x);
      final int top = (int) Math.max(0, y);
      final int right = (int) Math.min(graphics.getImage().getWidth(), x + width);
      final int bottom = (int) Math.min(graphics.getImage().getHeight(), y + height);
      return right > left && bottom > top
         ? new GraphicsContext(graphics.getImage().getSubimage(left, top, right - left, bottom - top)) : null;
   }

   @Override
   public void paint(final GraphicsContext graphics)
   {
      // The automation is refreshed and the lanes arranged before anything reads clip ends or
      // automation points.
      if (mAutomation != null)
         mAutomation.refresh();
      lanes().arrange();
      // Lanes gone or a taller page leave no room under the last lane.
      scrollBy(0);
      // Realigns the strips when the shown strip's time 0 no longer falls on its clip's start, for
      // instance after the clip moved.
      if (mStrip.toX(0.0) != timeToX(((TrackClip) mStrip.getClip()).getStart()) - HEADER_WIDTH)
         viewChanged();
      fill(graphics, BACKGROUND, 0, 0, mWidth, mHeight);
      // Only rows overlapping the visible part below the tool row and strip are painted.
      for (final Row row : rows())
         if (row.mTop < mHeight && row.mTop + row.mHeight > TOOL_HEIGHT + STRIP_HEIGHT)
            paintRow(graphics, row);
      // The tool row and the strip stay over lanes scrolled up under them.
      fill(graphics, BACKGROUND, 0, 0, mWidth, TOOL_HEIGHT + STRIP_HEIGHT);
      paintTools(graphics);
      final GraphicsContext strip = area(graphics, HEADER_WIDTH, TOOL_HEIGHT, mWidth - HEADER_WIDTH, STRIP_HEIGHT);
      if (strip != null && isStripShown())
      {
         mStrip.paint(strip);
         strip.dispose();
      }
      // The time selection overlays every lane, from the lanes' top down through the page's
      // height.
      if (mTimeSelection != null)
         fill(graphics, TIME_SELECTION, timeToX(mTimeSelection[0]), TOOL_HEIGHT + STRIP_HEIGHT,
              timeToX(mTimeSelection[1]) - timeToX(mTimeSelection[0]), mHeight);
      final double playhead = timeToX(playPosition());
      // The playhead is drawn only when it falls right of the headers.
      if (playhead >= HEADER_WIDTH)
         fill(graphics, PLAYHEAD, Math.floor(playhead), TOOL_HEIGHT + STRIP_HEIGHT, 1, mHeight);
      // Taking the snapshot after painting lets isRepaintNeeded detect any later change.
      mChanged = false;
      mShown = state();
   }

   private void paintTools(final GraphicsContext graphics)
   {
      for (int i = 0; i < MODE_NAMES.length; i++)
      {
         // The button whose index equals the edit-mode tool's mode is highlighted. The buttons are
         // MODE_WIDTH apart, and their 2-pixel inset matches pressTools' division of x by
         // MODE_WIDTH.
         fill(graphics, i == mEditMode.getMode() ? ACTIVE_BUTTON : BUTTON, 2 + i * MODE_WIDTH, 2, MODE_WIDTH - 4,
              TOOL_HEIGHT - 4);
         graphics.drawText(6 + i * MODE_WIDTH, 16, MODE_NAMES[i], TEXT);
      }
      fill(graphics, BUTTON, ZOOM_X, 2, 20, TOOL_HEIGHT - 4);
      graphics.drawText(ZOOM_X + 7, 16, "-", TEXT);
      fill(graphics, BUTTON, ZOOM_X + 24, 2, 20, TOOL_HEIGHT - 4);
      graphics.drawText(ZOOM_X + 30, 16, "+", TEXT);
      // Shows the current zoom as pixels per beat, rounded.
      graphics.drawText(ZOOM_X + 52, 16, Math.round(getPixelsPerBeat()) + " px a beat", TEXT);
   }

   private void paintRow(final GraphicsContext graphics, final Row row)
   {
      final ArrangerLanes.Entry entry = row.mEntry;
      final boolean device = entry != null && !entry.isTrackLane();
      // The picked track's header is lighter; device and automation rows get the darker header.
      fill(graphics, entry != null && entry.isTrackLane() ? entry.getTrack() == pickedTrack() ? PICKED_HEADER : HEADER
           : DEVICE_HEADER, 0, row.mTop, HEADER_WIDTH - 1, row.mHeight - 1);
      final String name = entry == null ? mAutomation.getValueText() : entry.getName();
      // Names are indented 10 pixels per depth; the automation row, which shows the automated
      // value's text, is indented as depth 2.
      final int depth = entry == null ? 2 : entry.getDepth();
      // The baseline is capped at row height minus 4 so text stays inside short compact rows. A
      // disabled track header draws its name in the bar-line color.
      graphics.drawText(6 + depth * 10, row.mTop + Math.min(row.mHeight - 4, 14), name,
                        entry != null && entry.isTrackLane() && !entry.getHeader().isEnabled() ? BAR_LINE : TEXT);
      // A muted track's header shows an M at its right.
      if (entry != null && entry.isTrackLane() && entry.getTrack().isMuted())
      {
         fill(graphics, ACTIVE_BUTTON, HEADER_WIDTH - 16, row.mTop + 3, 12, 12);
         graphics.drawText(HEADER_WIDTH - 14, row.mTop + 13, "M", TEXT);
      }
      // Everything from here on paints in lane-local coordinates. A row entirely off the image
      // gets no lane content.
      final GraphicsContext lane = area(graphics, HEADER_WIDTH, row.mTop, mWidth - HEADER_WIDTH, row.mHeight - 1);
      if (lane == null)
         return;
      // Device lanes keep the page background; track and automation lanes get the lane color.
      fill(lane, device ? BACKGROUND : LANE, 0, 0, mWidth, row.mHeight);
      paintGrid(lane, row.mHeight);
      if (entry == null)
         mAutomation.paint(lane, getView(), ENV, (long) row.mHeight - 1);
      else if (entry.isTrackLane())
         paintClips(lane, entry);
      lane.dispose();
   }

   // The musical grid: a line a beat, stronger at each bar.
   private void paintGrid(final GraphicsContext lane, final double height)
   {
      final ViewContext view = getView();
      mGrid.render((segment, from, to) -> {
         final double beat = 4.0 / segment.getSecondaryDivision();
         final double bar = beat * segment.getPrimaryDivision();
         for (double time = mGrid.ceilToGrid(from); time < to; time = mGrid.nextGridLine(time))
         {
            final boolean barLine = Math.abs(Math.IEEEremainder(time - segment.getStart(), bar)) < 1e-9;
            fill(lane, barLine ? BAR_LINE : BEAT_LINE, Math.floor(view.timeToX(time)), 0, 1, height);
         }
      }, view.xToTime(0), view.xToTime(view.getWidth()));
   }

   // Each clip's body in the track's arrangement, muted ones faded, then their names.
   private void paintClips(final GraphicsContext lane, final ArrangerLanes.Entry entry)
   {
      // Clip bodies are painted one by one in arranged order, so later clips cover earlier ones,
      // which matches what clipAt picks. Labels are gathered and drawn once at the end, over all
      // bodies.
      final ViewContext view = getView();
      // The label height is 14 pixels, or the lane's height less 2 when that is smaller.
      final Lane labels = new Lane(mTheme, mLabelPainter, Math.min(14, entry.getHeight() - 2));
      for (final TrackClip clip : mLanes.getArrangedClips(entry.getTrack()))
      {
         // The body runs to the end arranging gave the clip.
         final ClipItem item = new ClipItem();
         item.setBaseColor(CLIP);
         final double contentStart = clip.getStartMarker().getPosition();
         // The content runs from the start marker for as long as the clip spans on the lanes, up
         // to the arranged end. For example, a clip at beat 8 arranged to end at 12 with content
         // starting at 1 gets content 1 to 5.
         item.setBounds(clip.getStart(), contentStart, contentStart + mLanes.getArrangedEnd(clip) - clip.getStart());
         final ClipBodyRenderer renderer = new ClipBodyRenderer(lane, entry.getArrangement().getTimeline(), view, null, ENV, null);
         renderer.setSelected(clip.isSelected());
         // Muted clips are passed as the list of faded items; unmuted ones pass an empty list.
         renderer.paint(new ItemState(CLIP, CLIP, CLIP, item.getEnd(), clip.isMuted() ? List.of(item) : List.of()),
                        List.of(item));
         // Labels are placed in hundredths of a beat, and the label view divides pixels per beat
         // by the same 100, so they land at their clips' starts. For example, a clip at beat 2 at
         // 40 pixels a beat gives label time 200 times 0.4, which is 80 pixels.
         labels.getLabels().add(new LabelItem(clip.getStart() * LABEL_UNITS, clip.getName()));
      }
      new LabelRenderer(lane, labels, new ViewContext(0.0, getPixelsPerBeat() / LABEL_UNITS, view.getWidth(), 1.0), ENV,
                        null).paint();
   }

   // The track picked last (the session's cursor track), which the pages act on.
   private static Object pickedTrack()
   {
      return Application.get().getSelectedTrack();
   }

   // What the page shows, to tell when it changed.
   private String state()
   {
      final StringBuilder state = new StringBuilder(String.valueOf(pickedTrack()));
      state.append(mZoom.getZoomLength()).append(mEditMode.getMode()).append(mSelection.getItems())
           .append(playPosition()).append(mStrip.isRepaintNeeded()).append(isStripShown()).append(mScroll).append(java.util.Arrays.toString(mTimeSelection));
      for (final ArrangerLanes.Entry entry : lanes().getEntries())
      {
         state.append(entry.getHeight()).append(entry.getHeader().isEnabled()).append(entry.getTrack().isMuted());
         if (entry.isTrackLane() && entry.getDevice() == null)
            for (final TrackClip clip : entry.getTrack().getArrangerClips())
               state.append(clip.getName()).append(clip.getStart()).append(clip.getLength()).append(clip.isMuted())
                    .append(clip.getLoopRegion().getTime()).append(clip.getLoopRegion().getEnd());
      }
      if (mAutomation != null)
         for (final Object point : mAutomation.getEnvelope().getPoints())
            state.append(((Segment) point).getTime()).append(((Segment) point).getValue());
      return state.toString();
   }

   @Override
   public boolean isRepaintNeeded()
   {
      return mChanged || mStrip.isRepaintNeeded() || !state().equals(mShown);
   }

   // ---- input

   // A gesture a press began: it gets the drags and the release that follow.
   private interface Gesture
   {
      void drag(PointerEvent event);

      void release(PointerEvent event);
   }

   private Gesture mGesture;
   private double mPointerX;
   private double mPointerY;
   private double[] mTimeSelection;
   private Object mClipboard;
   /**
    * Pixels the lanes are scrolled up, kept between 0 and content height minus page height by
    * scrollBy.
    */
   private double mScroll;

   private static boolean hasShift(final KeyModifiers modifiers)
   {
      // True when adding SHIFT leaves the modifiers unchanged, meaning SHIFT is already among
      // them, along with any other modifiers.
      return modifiers.plus(KeyModifiers.SHIFT).equals(modifiers);
   }

   // The musical grid's line nearest the time.
   public double snap(final double time)
   {
      // Rounds to the nearest grid line and never goes before beat 0.
      return Math.max(0.0, mGrid.roundToGrid(time));
   }

   /** The clip of the track lane at that time, the one painted on top where clips overlap. */
   TrackClip clipAt(final ArrangerLanes.Entry entry, final double time)
   {
      // The lanes are arranged first so arranged ends are current. A clip covers from its start up
      // to, but not including, its arranged end, and the last covering clip in arranged order
      // wins.
      lanes().arrange();
      TrackClip found = null;
      for (final TrackClip clip : mLanes.getArrangedClips(entry.getTrack()))
         if (time >= clip.getStart() && time < mLanes.getArrangedEnd(clip))
            found = clip;
      return found;
   }

   public List<TrackClip> getSelectedClips()
   {
      final List<TrackClip> clips = new ArrayList<>();
      // Only clips still on an arranger track count. They are sorted by start, which ClipDrag
      // relies on to treat the first one as the earliest.
      for (final Object item : mSelection.getItems())
         if (item instanceof TrackClip && ((TrackClip) item).getArrangerTrack() != null)
            clips.add((TrackClip) item);
      clips.sort((a, b) -> Double.compare(a.getStart(), b.getStart()));
      return clips;
   }

   /** Selects the clip through the launcher selection, alone or added to the others; its strip shows. */
   public void selectClip(final TrackClip clip, final boolean add)
   {
      // A new selection also drops any time selection. The clip's strip becomes the shown one and
      // is realigned.
      if (!add)
         clearSelection();
      mTimeSelection = null;
      mSelection.select(clip);
      mStrip = mStrips.computeIfAbsent(clip, c -> ClipCueMarkerTimelineWidget.create(c, true));
      viewChanged();
   }

   public void clearSelection()
   {
      // Iterates over a copy because deselecting changes the selection's items.
      for (final Object item : new ArrayList<>(mSelection.getItems()))
         mSelection.deselect((com.drarovan.ramona.core.Binding) item);
   }

   private void setPlayPosition(final double time)
   {
      mTracks.getTransport().playPositionValue().set(time);
   }

   @Override
   public void pointerMoved(final PointerEvent event)
   {
      mPointerX = event.getX();
      mPointerY = event.getY();
   }

   @Override
   public void pointerPressed(final PointerEvent event)
   {
      pointerMoved(event);
      mGesture = null;
      final double x = event.getX();
      final double y = event.getY();
      // The y bands decide the target: tool row, strip, lanes. Presses in the strip band left of
      // the headers, or on no row, do nothing. Every press marks the page changed.
      if (y < TOOL_HEIGHT)
         pressTools(x);
      else if (y < TOOL_HEIGHT + STRIP_HEIGHT)
      {
         if (x >= HEADER_WIDTH && isStripShown())
            mGesture = pressStrip(event);
      }
      else
      {
         final Row row = rowAt(y);
         if (row == null)
            return;
         if (x < HEADER_WIDTH)
         {
            // A press on a track's header picks the track, the pages' selected one; on the picked track's header
            // it makes its lane compact or normal.
            if (row.mEntry != null && row.mEntry.isTrackLane() && row.mEntry.getTrack() != pickedTrack())
               Application.get().getProjectSession().getCursorTrack().selectTrack(row.mEntry.getTrack());
            else if (row.mEntry != null && row.mEntry.isTrackLane())
               row.mEntry.getHeader().setMode(row.mEntry.getHeader().getMode() == Mode.COMPACT ? Mode.NORMAL : Mode.COMPACT);
         }
         else if (row.isAutomation())
            mGesture = pressAutomation(row, event);
         else if (row.mEntry.isTrackLane())
            mGesture = pressTrackLane(row, event);
      }
      mChanged = true;
   }

   private void pressTools(final double x)
   {
      // Buttons map by x divided by MODE_WIDTH, so x 120 selects mode 2. The gaps between buttons
      // still select the nearer-left mode, and the gap between the zoom buttons does nothing.
      if (x < MODE_NAMES.length * MODE_WIDTH)
         mEditMode.setMode((int) (x / MODE_WIDTH));
      else if (x >= ZOOM_X && x < ZOOM_X + 20)
         zoom(false);
      else if (x >= ZOOM_X + 24 && x < ZOOM_X + 44)
         zoom(true);
   }

   // Zooming in halves the span the lanes show, out doubles it, within 75 and 9600 hundredths of a beat.
   private void zoom(final boolean in)
   {
      // Example: a span of 1600 zooms in to 800 and out to 3200. 100 zooms in to 75, and 6400
      // zooms out to 9600.
      mZoom.setZoomLength(in ? Math.max(mZoom.getZoomLength() / 2, 75) : Math.min(mZoom.getZoomLength() * 2, 9600));
   }

   private PointerEvent stripEvent(final PointerEvent event)
   {
      // Converts page coordinates to the strip's own: right of the headers and below the tool row.
      return new PointerEvent(event.getX() - HEADER_WIDTH, event.getY() - TOOL_HEIGHT, event.getModifiers());
   }

   private Gesture pressStrip(final PointerEvent event)
   {
      // The gesture keeps the strip that was shown at the press, so its drags and release reach
      // that strip even if mStrip changes meanwhile.
      final ClipCueMarkerTimelineWidget strip = mStrip;
      strip.pointerPressed(stripEvent(event));
      return new Gesture()
      {
         @Override
         public void drag(final PointerEvent drag)
         {
            strip.pointerDragged(stripEvent(drag));
         }

         @Override
         public void release(final PointerEvent release)
         {
            strip.pointerReleased(stripEvent(release));
         }
      };
   }

   private Gesture pressAutomation(final Row row, final PointerEvent event)
   {
      final long height = (long) row.mHeight - 1;
      final double laneX = event.getX() - HEADER_WIDTH;
      final double laneY = event.getY() - row.mTop;
      // The point under the pointer is looked up in lane-local coordinates, with the same height
      // the automation was painted with.
      final Segment point = mAutomation.pointAt(getView(), ENV, height, laneX, laneY);
      final EditMode mode = mEditMode.getEditMode();
      if (mode == EditMode.CREATE)
         mAutomation.addPoint(new Segment(snap(xToTime(event.getX())), Math.max(0.0, Math.min(1.0, 1.0 - laneY / height)), 0.0, false));
      else if (mode == EditMode.ERASE && point != null)
         mAutomation.removePoint(point);
      else if (mode == EditMode.OBJECT_SELECTION && point != null)
      {
         // Dragging a point in select mode passes the vertical movement since the last event to
         // the point drag; the release applies the final movement and then ends the drag.
         final ParameterAutomation.PointDrag drag = mAutomation.dragPoint(point, height);
         return new Gesture()
         {
            private double mLastY = event.getY();

            @Override
            public void drag(final PointerEvent moved)
            {
               drag.dragBy(moved.getY() - mLastY);
               mLastY = moved.getY();
            }

            @Override
            public void release(final PointerEvent released)
            {
               drag(released);
               drag.end();
            }
         };
      }
      else if (mode == EditMode.TIME_SELECTION)
         return pressTimeSelection(event);
      else if (mode == EditMode.OBJECT_SELECTION)
         setPlayPosition(snap(xToTime(event.getX())));
      return null;
   }

   private Gesture pressTimeSelection(final PointerEvent event)
   {
      // The press moves the play position to its snapped time and clears any old selection.
      // Dragging back onto the start clears the selection, and a drag either way stores the range
      // low to high.
      final double start = snap(xToTime(event.getX()));
      mTimeSelection = null;
      setPlayPosition(start);
      return new Gesture()
      {
         @Override
         public void drag(final PointerEvent moved)
         {
            final double end = snap(xToTime(moved.getX()));
            mTimeSelection = end == start ? null : new double[] {Math.min(start, end), Math.max(start, end)};
         }

         @Override
         public void release(final PointerEvent released)
         {
            drag(released);
         }
      };
   }

   private Gesture pressTrackLane(final Row row, final PointerEvent event)
   {
      final AbstractTrack track = row.mEntry.getTrack();
      final double time = xToTime(event.getX());
      final TrackClip clip = clipAt(row.mEntry, time);
      switch (mEditMode.getEditMode())
      {
         case OBJECT_SELECTION:
            // In select mode, an empty spot clears the selection and moves the play position. A
            // press on an unselected clip selects it alone, and Shift adds it to the others; a
            // press on a selected clip without Shift keeps the whole selection. The drag always
            // starts.
            if (clip == null)
            {
               clearSelection();
               setPlayPosition(snap(time));
               return null;
            }
            if (!mSelection.getItems().contains(clip) || hasShift(event.getModifiers()))
               selectClip(clip, hasShift(event.getModifiers()));
            return new ClipDrag(clip, time);
         case TIME_SELECTION:
            return pressTimeSelection(event);
         case CREATE:
            if (clip == null)
               createClip(track, snap(time));
            return null;
         case ERASE:
            if (clip != null)
               deleteClips(List.of(clip));
            return null;
         case CUT:
            // A cut happens only strictly inside the clip's start-to-start-plus-length span, so a
            // cut on either edge is ignored.
            if (clip != null && snap(time) > clip.getStart() && snap(time) < clip.getStart() + clip.getLength())
               splitClip(clip, snap(time));
            return null;
         default:
            return null;
      }
   }

   /**
    * The drag of the selected clips by the one pressed: they follow the pointer on the grid and, released, move
    * there as one undo step, each as many track lanes down or up as the pointer went from the pressed clip's lane.
    */
   private final class ClipDrag implements Gesture
   {
      private final TrackClip mClip;
      private final double mPressTime;
      /**
       * Captured at the press and sorted by start, so mStarts[0] is the earliest start.
       */
      private final List<TrackClip> mClips = getSelectedClips();
      private final double[] mStarts = new double[mClips.size()];
      private double mDelta;

      ClipDrag(final TrackClip clip, final double pressTime)
      {
         mClip = clip;
         mPressTime = pressTime;
         for (int i = 0; i < mStarts.length; i++)
            mStarts[i] = mClips.get(i).getStart();
      }

      private void shift(final double delta)
      {
         for (int i = 0; i < mStarts.length; i++)
            mClips.get(i).setStart(mStarts[i] + delta);
      }

      @Override
      public void drag(final PointerEvent event)
      {
         final double start = mStarts[mClips.indexOf(mClip)];
         // The pressed clip's new start is its old start plus the pointer's travel, snapped and
         // kept at or above 0. For example, start 4, press at 5.3 and pointer at 7.1 gives 5.8,
         // which snaps to 6, a delta of 2. The delta is then limited so the earliest clip also
         // stays at or above beat 0.
         mDelta = Math.max(snap(start + xToTime(event.getX()) - mPressTime), 0.0) - start;
         mDelta = Math.max(mDelta, -mStarts[0]);
         shift(mDelta);
      }

      @Override
      public void release(final PointerEvent event)
      {
         drag(event);
         // Clips are put back at their press starts so the move itself happens inside the undo
         // step below.
         shift(0.0);
         final Row row = rowAt(event.getY());
         final List<AbstractTrack> tracks = new ArrayList<>();
         for (final ArrangerLanes.Entry entry : lanes().getEntries())
            if (entry.isTrackLane())
               tracks.add(entry.getTrack());
         // Every clip moves as many track lanes as the pressed one, as far as the first and last lane let them all.
         int lanes = row != null && row.mEntry != null && row.mEntry.isTrackLane()
            ? tracks.indexOf(row.mEntry.getTrack()) - tracks.indexOf(mClip.getArrangerTrack()) : 0;
         for (final TrackClip clip : mClips)
            lanes = Math.max(-tracks.indexOf(clip.getArrangerTrack()),
                             Math.min(lanes, tracks.size() - 1 - tracks.indexOf(clip.getArrangerTrack())));
         final int shift = lanes;
         // Releasing where the clips started, in time and lane, records no undo step.
         if (mDelta != 0.0 || shift != 0)
            unnamed.DocumentUndo.step(mClip, "Move Clips", () -> {
               for (int i = 0; i < mStarts.length; i++)
                  try
                  {
                     // Each clip moves to its own track's lane index plus the shared shift, at its
                     // press start plus the delta.
                     tracks.get(tracks.indexOf(mClips.get(i).getArrangerTrack()) + shift)
                        .moveListDouble(List.of(mClips.get(i)), null, mStarts[i] + mDelta, false, null);
                  }
                  catch (final unnamed.EditException e)
                  {
                     throw new IllegalStateException(e);
                  }
            });
      }
   }

   @Override
   public void pointerDragged(final PointerEvent event)
   {
      pointerMoved(event);
      if (mGesture != null)
         mGesture.drag(event);
   }

   @Override
   public void pointerReleased(final PointerEvent event)
   {
      pointerMoved(event);
      final Gesture gesture = mGesture;
      // The gesture is cleared before release runs, so the page holds no gesture afterward, even
      // if release throws.
      mGesture = null;
      if (gesture != null)
         gesture.release(event);
      mChanged = true;
   }

   @Override
   public void wheelMoved(final PointerEvent event, final double amount)
   {
      // With the primary modifier the wheel zooms: away from the user in, towards out; without, it scrolls the lanes.
      if (event.getModifiers().equals(KeyModifiers.PRIMARY))
         zoom(amount < 0);
      else
         scrollBy(amount * SCROLL_STEP);
   }

   // Scrolls the lanes up or down, as far as the last lane's bottom reaching the page's.
   private void scrollBy(final double pixels)
   {
      // Clamped to content height minus page height. When the content is shorter than the page,
      // that bound is negative and the max keeps the scroll at 0.
      mScroll = Math.max(0, Math.min(mScroll + pixels, getContentSize().height - mHeight));
      mChanged = true;
   }

   // ---- edits

   /** A new clip of one bar on the track at the time, through the track's arranger insert, as one undo step. */
   void createClip(final AbstractTrack track, final double time)
   {
      // The name numbers the new clip one past the count of arranger clips on all track lanes. The
      // clip is 4 beats long.
      unnamed.DocumentUndo.step(track, "Insert Clip", () -> {
         try
         {
            track.recordListDouble(List.of(new unnamed.FileClip("Clip " + (countClips() + 1), 4.0)), time, true, null);
         }
         catch (final unnamed.EditException e)
         {
            throw new IllegalStateException(e);
         }
      });
   }

   private int countClips()
   {
      int count = 0;
      for (final ArrangerLanes.Entry entry : lanes().getEntries())
         if (entry.isTrackLane())
            count += entry.getTrack().getArrangerClips().size();
      return count;
   }

   /** Removes the clips from their tracks, as one undo step. */
   void deleteClips(final List<TrackClip> clips)
   {
      if (clips.isEmpty())
         return;
      unnamed.DocumentUndo.step(clips.get(0), "Delete Clips", () -> {
         for (final TrackClip clip : clips)
         {
            final AbstractTrack track = clip.getArrangerTrack();
            track.getArrangerClips().remove(clip);
            // Each removal records its own undo that adds the clip back and a redo that removes it
            // again.
            unnamed.DocumentUndo.record(track, () -> track.getArrangerClips().add(clip),
                                        () -> track.getArrangerClips().remove(clip));
         }
      });
      // Deleted clips are dropped from the selection after the undo step.
      for (final TrackClip clip : clips)
         mSelection.deselect(clip);
   }

   /** Cuts the clip at the time: it ends there and a copy plays its content on from there, as one undo step. */
   void splitClip(final TrackClip clip, final double time)
   {
      final AbstractTrack track = clip.getArrangerTrack();
      // Example: a clip at beat 8 with content starting at 0, cut at 10, gives an offset of 2. The
      // clip's content now ends at 2, and the copy's content begins at 2 and is placed at beat 10.
      final double offset = time - clip.getStart();
      final TrackClip rest = clip.copy();
      // The old end marker is kept so the undo can restore it.
      final double end = clip.getEndMarker().getPosition();
      final double contentStart = clip.getStartMarker().getPosition();
      final Runnable apply = () -> {
         clip.getEndMarker().setPosition(contentStart + offset);
         rest.getStartMarker().setPosition(contentStart + offset);
         rest.setStart(time);
         track.getArrangerClips().add(rest);
      };
      unnamed.DocumentUndo.step(clip, "Split Clip", () -> {
         apply.run();
         // The undo removes the copy and restores the end marker; the redo runs the same split
         // again.
         unnamed.DocumentUndo.record(track, () -> {
            track.getArrangerClips().remove(rest);
            clip.getEndMarker().setPosition(end);
         }, apply);
      });
   }

   @Override
   public void populateContextMenu(final ContextMenu menu, final double x, final double y, final KeyModifiers modifiers)
   {
      pointerMoved(new PointerEvent(x, y, modifiers));
      // In the strip band right of the headers, the strip builds the menu in its own coordinates,
      // and a save item is added after its entries.
      if (y >= TOOL_HEIGHT && y < TOOL_HEIGHT + STRIP_HEIGHT && x >= HEADER_WIDTH && isStripShown())
      {
         mStrip.populateContextMenu(menu, x - HEADER_WIDTH, y - TOOL_HEIGHT, modifiers);
         menu.addItem("Save Clip...", () -> Application.get().showSaveClipDialog());
         return;
      }
      final Row row = rowAt(y);
      // Over a track's header, the track's menu.
      if (row != null && row.mEntry != null && row.mEntry.isTrackLane() && x < HEADER_WIDTH)
         TrackMenu.populate(menu, (unnamed.SlotTrack) row.mEntry.getTrack());
      // Only a press right of the headers on a track lane can find a clip. A clip outside the
      // selection becomes the only selected clip, so the clip menu acts on the clip that was
      // clicked.
      final TrackClip clip = row != null && row.mEntry != null && row.mEntry.isTrackLane() && x >= HEADER_WIDTH
         ? clipAt(row.mEntry, xToTime(x)) : null;
      if (clip == null)
         return;
      if (!mSelection.getItems().contains(clip))
         selectClip(clip, false);
      ClipMenu.populate(this, menu, getSelectedClips());
   }

   // ---- clipboard

   public Object getClipboard()
   {
      return mClipboard;
   }

   @Override
   public Runnable getEditAction(final EditCommand command)
   {
      // Each command returns null when there is nothing to act on, which makes keyPressed report
      // the key as not handled.
      final List<TrackClip> clips = getSelectedClips();
      switch (command)
      {
         case COPY:
            // With a time selection and an automation, copy takes the automation over that range
            // instead of the selected clips.
            if (mTimeSelection != null && mAutomation != null)
            {
               final double[] range = mTimeSelection;
               return () -> mClipboard = mAutomation.copy(range[0], range[1]);
            }
            return clips.isEmpty() ? null : () -> mClipboard = new unnamed.ClipClipboard(clips);
         case PASTE:
            return mClipboard == null ? null : this::paste;
         case DUPLICATE:
            return clips.isEmpty() ? null : () -> ClipMenu.duplicate(clips);
         case DELETE:
            return clips.isEmpty() ? null : () -> deleteClips(clips);
         default:
            return null;
      }
   }

   /** Pastes the clipboard into the lane under the pointer, at the grid line nearest the pointer. */
   void paste()
   {
      final Row row = rowAt(mPointerY);
      // A pointer over the headers is treated as the lanes' left edge, so its paste snaps to beat
      // 0.
      final double time = snap(xToTime(Math.max(mPointerX, HEADER_WIDTH)));
      if (row == null)
         return;
      // Pasting on the automation row targets the lane of the automation's track. Device lanes
      // take no paste.
      final ArrangerLanes.Entry entry = row.isAutomation() ? laneOf(mAutomation.getTrack()) : row.mEntry;
      if (!entry.isTrackLane())
         return;
      final ArrangerClipInsertionPoint point = new ArrangerClipInsertionPoint(entry.getTrack(), time,
                                                                              (unnamed.ArrangerLane) entry.getNode(), null);
      // Failures, including insertion errors caught below, are printed to standard output.
      final unnamed.ActionInfo info = message -> System.out.println("Paste failed: " + message);
      try
      {
         // An automation copy is pasted into the page's automation; anything else is pasted as a
         // clip clipboard with empty flags.
         if (mClipboard instanceof CopiedAutomation)
            ((CopiedAutomation) mClipboard).paste(point, mAutomation, info);
         else
         {
            final unnamed.InsertionOperation operation = point.paste((unnamed.ClipClipboard) mClipboard, new unnamed.BitFlags(0));
            if (operation != null)
               operation.perform(info);
         }
      }
      catch (final unnamed.InsertionException e)
      {
         info.fail(e.toString());
      }
      mChanged = true;
   }

   private ArrangerLanes.Entry laneOf(final AbstractTrack track)
   {
      // Returns the track's own lane, skipping its device lanes, or null when the lanes do not
      // show the track.
      for (final ArrangerLanes.Entry entry : lanes().getEntries())
         if (entry.getTrack() == track && entry.isTrackLane())
            return entry;
      return null;
   }

   public double[] getTimeSelection()
   {
      return mTimeSelection;
   }

   @Override
   public boolean keyPressed(final int keyCode, final char keyChar, final KeyModifiers modifiers)
   {
      // Delete works with any modifiers. Copy, paste and duplicate need exactly the primary
      // modifier. Any other key is not handled.
      final EditCommand command = keyCode == java.awt.event.KeyEvent.VK_DELETE ? EditCommand.DELETE
         : !modifiers.equals(KeyModifiers.PRIMARY) ? null
         : keyCode == java.awt.event.KeyEvent.VK_C ? EditCommand.COPY
         : keyCode == java.awt.event.KeyEvent.VK_V ? EditCommand.PASTE
         : keyCode == java.awt.event.KeyEvent.VK_D ? EditCommand.DUPLICATE : null;
      final Runnable action = command == null ? null : getEditAction(command);
      if (action == null)
         return false;
      action.run();
      mChanged = true;
      return true;
   }
}
