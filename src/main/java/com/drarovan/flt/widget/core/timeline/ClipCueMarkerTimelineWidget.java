/*
 * Shows a clip's start and end cue markers on a timeline strip and lets the user drag them or the
 * loop region behind them. The widget is built through create, which runs setup and then
 * finishCreation. attach and detach hook and unhook listeners on the clip's markers and on its cue
 * source, and the cue source is kept in a field only while the widget is attached. Painting and
 * hit testing share the same renderBackground and renderMarkers passes: createInteraction reruns
 * them with a HitTestResult as the painter to find what lies under the pointer, then wraps a drag
 * action in a DragInteraction.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRect;
import com.drarovan.flt.app.Cursors;
import com.drarovan.flt.widget.core.timeline.interaction.CueMarkerDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.DragAction;
import com.drarovan.flt.widget.core.timeline.interaction.DragInteraction;
import com.drarovan.flt.widget.core.timeline.interaction.LoopRegionDragAction;
import com.drarovan.flt.widget.core.timeline.renderer.BackgroundRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.HitTestResult;
import com.drarovan.flt.widget.core.timeline.renderer.MarkerRenderer;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.windowing_system.CursorStyle;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import unnamed.TimelineTarget;
import unnamed.StartMarker;
import unnamed.HitZone;
import unnamed.PlayStartCueSource;
import unnamed.Localized;
import unnamed.EndMarker;
import unnamed.Interaction;
import unnamed.PointerEvent;
import unnamed.RegionEvent;
import unnamed.Assertions;
import unnamed.KeyModifiers;
import unnamed.TimelineContext;
import unnamed.EventListener;
import unnamed.MarkerPainter;
import unnamed.Marker;
import unnamed.ClipCueSource;
import unnamed.CueSource;
import unnamed.Clip;
import unnamed.Menu;
import unnamed.TimelineModel;
import unnamed.BackgroundPainter;
import unnamed.RegionEditor;
import unnamed.LoopEndSelection;
import unnamed.LoopStartSelection;
import unnamed.SelectionKind;
import unnamed.Messages;
import unnamed.ToggleSink;
import unnamed.EditContext;
import unnamed.EditInput;

public class ClipCueMarkerTimelineWidget extends TimelineWidget {
    /**
     * Protected so that instances come from create, which also finishes creation and checks the
     * creation state; a subclass using this constructor has to run setup and finishCreation
     * itself.
     */
    protected ClipCueMarkerTimelineWidget() {

    }

    /**
     * forLoop is passed unchanged to the base initialize. The assert runs only when assertions are
     * enabled, so without them the creation state is not checked.
     */
    public static ClipCueMarkerTimelineWidget create(Clip clip, boolean forLoop) {
        ClipCueMarkerTimelineWidget instance = new ClipCueMarkerTimelineWidget();
        instance.setup(clip, forLoop);

        instance.finishCreation();

        assert Assertions.checkValid(instance.getCreationState());

        return instance;
    }

    /**
     * Final so subclasses cannot change the order of the two steps: the base initialize runs
     * first, then postInitialize.
     */
    protected final void setup(Clip clip, boolean forLoop) {
        super.initialize(clip, forLoop);
        postInitialize();
    }

    /**
     * The cast holds because setup hands the clip to the base initialize as the timeline target,
     * and getTimelineTarget and getTimelineModel return this same object.
     */
    public Clip getClip() {
        return (Clip) super.getTimelineTarget();
    }

    /**
     * The launch quantization entry and its separator go first, above the base class's items.
     */
    @Override
    public void populateContextMenu(Menu menu, double mouseX, double mouseY, KeyModifiers modifiers) {
        addLaunchQuantizeMenu(menu, mouseX, mouseY, modifiers);
        super.populateContextMenu(menu, mouseX, mouseY, modifiers);
    }

    /**
     * Adds nothing when the clip has no cue source. The label follows the current setting: when
     * usesPlayStart is true it reads Use Play Start, otherwise Use Loop Start, and the action
     * receives the same flag.
     */
    private void addLaunchQuantizeMenu(Menu menu, double mouseX, double mouseY, KeyModifiers modifiers) {
        CueSource source = getLaunchSource();
        if (source != null) {
            final boolean isOn = source.usesPlayStart();
            final String enabledName = isOn ? "Use Play Start for Launch Quantization" : "Use Loop Start for Launch Quantization";
            menu.addItem(enabledName, new QuantizeToggleAction(this, source, isOn));
            menu.addSeparator();
        }
    }

    /**
     * The start and end markers notify changeListener, and the cue source notifies dragHandler
     * both as a listener and as a drag listener. The asserts require that attach is not called
     * twice without a detach in between, and that the clip has a cue source. A play-start cue
     * source also gets changeListener on its own listener list.
     */
    @Override
    protected void attach(final TimelineModel model) {
        super.attach(model);

        final Clip clip = getClip();
        clip.getStartMarker().addListener(changeListener);
        clip.getEndMarker().addListener(changeListener);

        assert Assertions.check(cueSource == null);
        this.cueSource = clip.getCueSource();
        assert Assertions.check(cueSource != null);
        cueSource.addListener(dragHandler);
        cueSource.addDragListener(dragHandler);

        if (cueSource instanceof PlayStartCueSource) {
            ((PlayStartCueSource) cueSource).getListeners().addListener(changeListener);
        }
    }

    /**
     * Undoes attach in reverse order and clears cueSource so that a later attach passes its null
     * check. It needs a prior attach, because cueSource is dereferenced here.
     */
    @Override
    protected void detach(TimelineModel model) {
        assert Assertions.check(cueSource != null);

        if (cueSource instanceof PlayStartCueSource) {
            ((PlayStartCueSource) cueSource).getListeners().removeListener(changeListener);
        }

        cueSource.removeListener(dragHandler);
        cueSource.removeDragListener(dragHandler);
        cueSource = null;

        final Clip clip = getClip();
        clip.getStartMarker().removeListener(changeListener);
        clip.getEndMarker().removeListener(changeListener);

        super.detach(model);
    }

    /**
     * Reads the clip's start marker, not the play start marker, so the result does not change with
     * play mode.
     */
    @Override
    public final double getStartPosition() {
        return getClip().getStartMarker().getPosition();
    }

    @Override
    public final CueSource getLaunchSource() {
        return getClip().getCueSource();
    }

    @Override
    protected long getUpdateFlags() {
        return combineUpdateFlags(31L);
    }

    /**
     * The background is painted before the markers so the markers lie on top. The marker renderer
     * is highlighted, enabled and selectable and draws no stem; the same renderMarkers pass also
     * serves hit testing in createInteraction.
     */
    @Override
    protected void paintContent(GraphicsContext graphics, double width, double height, DoubleRect clip) {
        final TimelineContext ctx = getTimelineContext();

        final BackgroundRenderer bgRenderer = new BackgroundRenderer(graphics, this, this, ctx, clip);
        renderBackground(bgRenderer, width, height);

        final MarkerRenderer markerRenderer = new MarkerRenderer(graphics, this, this, ctx, clip);

        markerRenderer.setHighlighted(true);
        markerRenderer.setEnabled(true);
        markerRenderer.setSelectable(true);
        markerRenderer.setDrawsStem(false);

        renderMarkers(markerRenderer, width, height);
    }

    /**
     * Returns true at every point, so the widget takes pointer input anywhere in its bounds;
     * onPointerPressed then handles presses on empty areas.
     */
    @Override
    protected boolean isInteractiveAt(double x, double y, KeyModifiers modifiers) {
        return true;
    }

    /**
     * A press outside any hit zone clears the timeline selection instead of starting an
     * interaction.
     */
    @Override
    protected void onPointerPressed(PointerEvent event) {
        final HitZone selectionZone = hitZoneAt(event.getX(), event.getY());
        if (selectionZone == null) {
            getTimelineContext().clearSelection();
        } else {
            super.handlePointerPressed(event);
        }
    }

    /**
     * The hit offset is stored as the mouse-down event time. For a start drag it stays relative,
     * unlike an end drag, where beginEventEditing adds the event's time to it.
     */
    @Override
    protected DragAction createLoopStartDragAction(DoublePoint point, KeyModifiers modifiers, HitTestResult markerHit) {
        final double time = toTime(point.getX());
        final double offset = markerHit.getOffset();
        final RegionEvent marker = (RegionEvent) markerHit.getTarget();
        return new LoopRegionStartOrEndDragAction(marker, time, offset, true, false);
    }

    /**
     * Same as the start variant except for the flags; with dragEnd set, beginEventEditing later
     * turns the offset into an absolute time.
     */
    @Override
    protected DragAction createLoopEndDragAction(DoublePoint point, KeyModifiers modifiers, HitTestResult markerHit) {
        final double time = toTime(point.getX());
        final double offset = markerHit.getOffset();
        final RegionEvent marker = (RegionEvent) markerHit.getTarget();
        return new LoopRegionStartOrEndDragAction(marker, time, offset, false, true);
    }

    /**
     * Only the selection zone is handled here; other zones, and selection presses that hit nothing
     * draggable, fall through to the base class.
     */
    @Override
    protected Interaction createInteraction(HitZone zone, DoublePoint point, KeyModifiers modifiers, double width,
                                            double height, GraphicsContext graphics, DoubleRect clip) {
        final TimelineContext ctx = getTimelineContext();
        if (zone.equals(HitZone.SELECTION)) {

            // Hit testing reuses the paint pass: renderBackground draws into a HitTestResult
            // instead of into graphics, and the result keeps the target under the point and its
            // offset.
            final BackgroundRenderer bgRenderer = new BackgroundRenderer(graphics, this, this, ctx, clip);
            final HitTestResult bgMarkerResult = new HitTestResult(bgRenderer, point, modifiers);
            renderBackground((BackgroundPainter) bgMarkerResult, width, height);

            final RegionEvent marker = (RegionEvent) bgMarkerResult.getTarget();
            if (marker != null) {
                // When the base createDragAction returns null for the hit, the whole loop region
                // is moved with a LoopRegionDragAction built from the hit offset.
                DragAction dragAction = createDragAction(point, modifiers, bgMarkerResult);

                if (dragAction == null) {
                    final double offset = bgMarkerResult.getOffset();
                    dragAction = new LoopRegionDragAction(this, ctx, this, offset);
                }

                if (dragAction != null) {
                    return new DragInteraction(this, marker, dragAction, point, ctx, false);
                }
            }

            // Marker dragging needs exactly the primary modifier, tested with equals, so any extra
            // modifiers skip it.
            if (modifiers.equals(KeyModifiers.PRIMARY)) {

                final MarkerRenderer markerRenderer = new MarkerRenderer(graphics, this, this, ctx, clip);
                final HitTestResult hitResult = new HitTestResult(markerRenderer, point, modifiers);

                renderMarkers((MarkerPainter) hitResult, width, height);

                Marker m = (Marker) hitResult.getTarget();
                if (m != null) {
                    boolean ok = true;
                    // An end marker can be dragged only when play start is off or the launch
                    // source has no linked source. For example, with play start enabled and a
                    // linked source present, ok is false and the press falls through to the base
                    // class.
                    if (m instanceof EndMarker) {
                        final Clip clip1 = (Clip) m.getClip();
                        final ClipCueSource clipRef = (ClipCueSource) getLaunchSource();
                        ok = !clip1.isPlayStartEnabled() || clipRef.getLinkedSource() == null;
                    }

                    if (ok) {
                        double dragStart = hitResult.getOffset();
                        CueMarkerDragAction action = new CueMarkerDragAction(this, ctx, dragStart, Localized.CUE_MARKER);
                        return new DragInteraction(this, m, action, point, ctx, false);
                    }
                }
            }
        }

        return super.createInteraction(zone, point, modifiers, width, height, graphics, clip);
    }

    /**
     * Paints the base markers first, then one start marker and one end marker between beginPaint
     * and endPaint, each given the clip's cue source. The same method serves both drawing and hit
     * testing, since the painter decides what each paint call does.
     */
    @Override
    public void renderMarkers(MarkerPainter painter, double width, double height) {
        super.renderMarkers(painter, width, height);
        final Clip clip = getClip();
        final ClipCueSource linkSource = clip.getCueSource();

        painter.beginPaint(width, height, clip);

        final StartMarker preferredStart = clip.getStartMarker();
        final EndMarker preferredEnd = clip.getEndMarker();
        final StartMarker loopStart = clip.getPlayStartMarker();
        final EndMarker loopEnd = clip.getPlayEndMarker();

        // Use the play markers when the clip has them and the painter asks for them
        final StartMarker drawStart = loopStart != null && painter.isPlayMode() && painter.hasPlayMarkers()
                ? loopStart
                : preferredStart;
        final EndMarker drawEnd =
                loopEnd != null && painter.isPlayMode() && painter.hasPlayMarkers() ? loopEnd : preferredEnd;

        final double start = drawStart.getPosition();
        final double end = drawEnd.getPosition();

        painter.paintMarker(drawStart, start, linkSource);
        painter.paintMarker(drawEnd, end, linkSource);

        painter.endPaint(width, height, clip);
    }

    @Override
    public TimelineModel getTimelineModel() {
        return getClip();
    }

    @Override
    public TimelineTarget getTimelineTarget() {
        return getClip();
    }

    /**
     * Drags the loop start or the loop end through the timeline's region editor. The dragStart and
     * dragEnd flags decide which begin, update, finish and cancel calls are made; because the same
     * flags are read at every step, each begin is paired with the matching finish or cancel.
     */
    private class LoopRegionStartOrEndDragAction extends DragAction {
        private final boolean mDragStart;
        private final boolean mDragEnd;
        /**
         * mMouseDownTime is the pointer's time at the press. mMouseDownEventTime starts as the hit
         * offset and, for end drags, becomes the offset plus the reference event's time.
         */
        public RegionEvent mReferenceEvent;
        public double mMouseDownTime;
        public double mMouseDownEventTime;
        private final SelectionKind[] SELECTION_KINDS =
                {LoopStartSelection.get(), LoopEndSelection.get()};

        public LoopRegionStartOrEndDragAction(RegionEvent referenceEvent, double mouseDownTime,
                                              double mouseDownEventTime, boolean dragStart,
                                              boolean dragEnd) {
            mMouseDownTime = mouseDownTime;
            mMouseDownEventTime = mouseDownEventTime;
            mReferenceEvent = referenceEvent;
            mDragStart = dragStart;
            mDragEnd = dragEnd;
        }

        @Override
        public SelectionKind[] getSelectionKinds() {
            return SELECTION_KINDS;
        }

        /**
         * Reports that changes are not applied immediately; edits go through the region editor's
         * begin, update and finish or cancel calls.
         */
        @Override
        public boolean appliesChangesImmediately() {
            return false;
        }

        @Override
        public String getTitle() {
            return mDragStart ? "Change Loop Start" : (mDragEnd ? "Change Loop End" : "Move Loop");
        }

        @Override
        public String getDragDescription() {
            return mDragStart ? Localized.get("mouse.ArrangerLoopStartDragAction.desc")
                    : (mDragEnd ? Localized.get("mouse.ArrangerLoopEndDragAction.desc")
                    : Localized.get("mouse.LoopRegionDragAction.desc"));
        }

        /**
         * Adds a snap toggle after the base toggles, showing whether snapping is currently
         * disabled.
         */
        @Override
        public void collectDragModifierToggles(ToggleSink toggleCollector) {
            super.collectDragModifierToggles(toggleCollector);
            toggleCollector.addToggle(Messages.get("mouse.disable_snap.desc"), SnapSetting.isSnapDisabled());
        }

        /**
         * Returns an empty set, so the drag requests no locks.
         */
        @Override
        public Set getLocks() {
            return Collections.emptySet();
        }

        /**
         * For example, in an end drag an offset of 0.5 on an event at time 8 leaves
         * mMouseDownEventTime at 8.5. A start drag calls beginStartEdit, and a drag with neither
         * flag set edits the events as a whole.
         */
        public void beginEventEditing(EditContext projectContext, RegionEvent referenceEvent, List events) {
            this.mReferenceEvent = referenceEvent;
            final RegionEditor editor = ClipCueMarkerTimelineWidget.this.getTimelineContext().getRegionEditor();
            if (mDragEnd) {
                editor.beginEndEdit(events, referenceEvent, false);
                mMouseDownEventTime += referenceEvent.getTime();
            } else {
                if (mDragStart) {
                    editor.beginStartEdit(events, referenceEvent);
                } else {
                    editor.beginEdit(events);
                }
            }
        }

        /**
         * Checks the end flag before the start flag, as beginEventEditing does. A null reference
         * event fails the instanceof test and falls through to the plain finish.
         */
        @Override
        public void finishEventEditing() {
            final RegionEditor editor = ClipCueMarkerTimelineWidget.this.getTimelineContext().getRegionEditor();
            if (mDragEnd && mReferenceEvent instanceof RegionEvent) {
                editor.finishEnd();
            } else if (mDragStart && mReferenceEvent instanceof RegionEvent) {
                editor.finishStart();
            } else {
                editor.finish();
            }
        }

        /**
         * Same dispatch as finishEventEditing, but cancels the edge edit instead of committing it.
         */
        @Override
        public void cancelEventEditing() {
            final RegionEditor editor = ClipCueMarkerTimelineWidget.this.getTimelineContext().getRegionEditor();
            if (mDragEnd && mReferenceEvent instanceof RegionEvent) {
                editor.cancelEnd();
            } else if (mDragStart && mReferenceEvent instanceof RegionEvent) {
                editor.cancelStart();
            } else {
                editor.cancel();
            }
        }

        /**
         * DragMath turns the input into a time delta from the press time and the event time, and
         * the delta goes to the editor call for the dragged edge.
         */
        @Override
        public void updateEditEvents(EditInput input) {
            final RegionEditor editor = ClipCueMarkerTimelineWidget.this.getTimelineContext().getRegionEditor();
            final double delta =
                    DragMath.deltaFor(input, this.mMouseDownTime, this.mMouseDownEventTime,
                            ClipCueMarkerTimelineWidget.this);
            if (mDragEnd && mReferenceEvent instanceof RegionEvent) {
                editor.updateEnd(delta);
            } else if (mDragStart && mReferenceEvent instanceof RegionEvent) {
                editor.updateStart(delta);
            } else {
                editor.update(delta);
            }
        }

        /**
         * Any drag that is not a start drag shows the end resize cursor.
         */
        @Override
        public CursorStyle getMouseCursorStyle() {
            return mDragStart ? Cursors.RESIZE_START : Cursors.RESIZE_END;
        }

        /**
         * Untyped overload that casts to RegionEvent and delegates; an argument of another type
         * throws ClassCastException.
         */
        @Override
        public void beginEventEditing(EditContext projectContext, Object referenceEvent, List events) {
            beginEventEditing(projectContext, (RegionEvent) referenceEvent, events);
        }
    }

    /**
     * Set in attach from the clip and cleared in detach, so it is non-null only while the widget
     * is attached.
     */
    private CueSource cueSource;
    /**
     * One handler per widget, registered on the cue source in attach as both a listener and a drag
     * listener.
     */
    protected EventListener dragHandler = new DragHandler(this);
}
