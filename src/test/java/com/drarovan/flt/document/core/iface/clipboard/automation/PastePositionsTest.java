/*
 * Exercises clip insertion positions in the arranger and the clip launcher, and the way an
 * automation insertion point turns a clip position into an automation one. Small stubs stand in
 * for the collaborators. Node is a track whose lock can be toggled. Automation links a track to an
 * optional sibling automation on another track. Entry is an automation insertion point with a
 * fixed target. Target returns a distinct operation for arranger and launcher pastes, so identity
 * checks reveal which path paste took.
 */
package com.drarovan.flt.document.core.iface.clipboard.automation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.document.core.iface.AutomationTrack;
import com.drarovan.flt.document.core.iface.Track;
import com.drarovan.flt.document.core.iface.TrackNode;
import com.drarovan.flt.document.core.iface.TrackState;
import com.drarovan.flt.document.core.iface.clipboard.clip.ArrangerClipInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.clip.ClipInsertionTarget;
import com.drarovan.flt.document.core.iface.clipboard.clip.ClipLauncherClipInsertionPoint;

import org.junit.jupiter.api.Test;

import unnamed.ArrangerLane;
import unnamed.BitFlags;
import unnamed.ChannelKind;
import unnamed.ChannelTrack;
import unnamed.InsertionOperation;
import unnamed.InsertionPoint;
import unnamed.MainTrack;

class PastePositionsTest {
    /**
     * Track stub that is both a TrackNode and a ChannelTrack, so the same object can serve as a
     * clip position's track and as the argument to forChannelTrack.
     */
    private static final class Node implements TrackNode, ChannelTrack {
        boolean locked;

        @Override
        public ChannelKind getKind() {
            return null;
        }

        @Override
        public TrackState getState() {
            // The returned state reads locked each time it is asked, so setting locked after a
            // position exists affects later pastes.
            return () -> locked;
        }

        @Override
        public Object lookup(final Class<Track> type) {
            return null;
        }

        @Override
        public String getName() {
            return "node";
        }
    }

    /**
     * Automation stub whose forChannelTrack returns the sibling only when the requested track is
     * the very same object as the sibling's track, and null otherwise.
     */
    private static final class Automation implements AutomationTrack {
        private final TrackNode mTrack;
        private final Automation mOther;

        Automation(final TrackNode track, final Automation other) {
            mTrack = track;
            mOther = other;
        }

        @Override
        public TrackNode getTrack() {
            return mTrack;
        }

        @Override
        public AutomationTrack forChannelTrack(final ChannelTrack channelTrack) {
            return mOther != null && mOther.mTrack == channelTrack ? mOther : null;
        }
    }

    private static final class Entry extends AutomationInsertionPoint {
        private final AutomationTrack mTarget;

        Entry(final AutomationTrack target) {
            // These super arguments play no part in the asserted times, which come from the clip
            // position being adapted.
            super(0, 4, 1);
            mTarget = target;
        }

        @Override
        public AutomationTrack targetTrack() {
            return mTarget;
        }

        @Override
        public boolean acceptsDrops() {
            return false;
        }

        @Override
        public InsertionOperation insertAtLauncherSlot(final ClipLauncherClipInsertionPoint point, final BitFlags flags) {
            return null;
        }
    }

    private static final class Target implements ClipInsertionTarget {
        /**
         * Two separate no-op operations, so assertSame can tell whether paste went through
         * insertAtArranger or insertAtLauncherSlot.
         */
        final InsertionOperation arranger = data -> { };
        final InsertionOperation launcher = data -> { };

        @Override
        public boolean acceptsDrops() {
            return false;
        }

        @Override
        public InsertionOperation insertAtArranger(final ArrangerClipInsertionPoint point, final BitFlags flags) {
            return arranger;
        }

        @Override
        public InsertionOperation insertAtLauncherSlot(final ClipLauncherClipInsertionPoint point, final BitFlags flags) {
            return launcher;
        }
    }

    @Test
    void clipPositionsPasteIntoUnlockedTracksAndAutomationTakesArrangerTimes() {
        final Node node = new Node();
        final Node other = new Node();
        final ArrangerLane lane = new ArrangerLane() { };
        final Target target = new Target();
        final BitFlags flags = new BitFlags(0);

        // Position on node spanning times 4.0 to 8.0 in lane.
        final ArrangerClipInsertionPoint arranger = new ArrangerClipInsertionPoint(node, 4.0, 8.0, lane, null);
        assertSame(target.arranger, arranger.paste(target, flags));
        // The arranger flag is OR-ed into the index.
        assertEquals(3, arranger.findInsertIndex(target, 2));
        // Equal track, times and lane compare as the same position, while the form built with a
        // single time does not match.
        assertTrue(arranger.isSamePosition(new ArrangerClipInsertionPoint(node, 4.0, 8.0, lane, null)));
        assertFalse(arranger.isSamePosition(new ArrangerClipInsertionPoint(node, 4.0, lane, null)));

        // Launcher position at slot 2 of node. While node is unlocked it pastes through
        // insertAtLauncherSlot.
        final ClipLauncherClipInsertionPoint launcher = new ClipLauncherClipInsertionPoint(node, 2, null);
        assertSame(target.launcher, launcher.paste(target, flags));
        // Locking the track after the position was made turns the next paste into null instead of
        // an operation.
        node.locked = true;
        assertNull(launcher.paste(target, flags));

        // A position made from a slot is on the slot's track at its index there.
        final MainTrack track = new MainTrack("Audio", 4);
        final ClipLauncherClipInsertionPoint slot = new ClipLauncherClipInsertionPoint(track.getChildAt(3), null);
        assertSame(track, slot.getTrack());
        assertEquals(3, slot.getSlotIndex());
        // A position built from a slot still pastes through insertAtLauncherSlot.
        assertSame(target.launcher, slot.paste(target, flags));

        // On its own track the automation paste keeps the times and lane; on another channel track
        // it uses that track's automation, and without one there is no position.
        final Automation elsewhere = new Automation(other, null);
        final Automation here = new Automation(node, elsewhere);
        // The arranger position is on node, which is here's own track, so the adapted point keeps
        // here along with the 4.0 and 8.0 times and the lane.
        final InsertionPoint adapted = new Entry(here).adaptInsertionPoint(arranger);
        final ArrangerAutomationInsertionPoint point = (ArrangerAutomationInsertionPoint) adapted;
        assertSame(here, point.getAutomationTrack());
        assertEquals(4.0, point.getStartTime());
        assertEquals(8.0, point.getEndTime());
        assertSame(lane, point.getLane());
        // This clip position is on other, so adaptation asks here.forChannelTrack(other) and
        // receives elsewhere.
        final ArrangerClipInsertionPoint onOther = new ArrangerClipInsertionPoint(other, 1.0, lane, null);
        assertSame(elsewhere, ((ArrangerAutomationInsertionPoint) new Entry(here).adaptInsertionPoint(onOther))
                .getAutomationTrack());
        // elsewhere's track is other, node is not it, and elsewhere has no sibling, so there is no
        // automation to paste into and the result is null.
        assertNull(new Entry(elsewhere).adaptInsertionPoint(new ArrangerClipInsertionPoint(node, 1.0, lane, null)));
        // A launcher position is not converted; the very same object comes back.
        assertSame(launcher, new Entry(here).adaptInsertionPoint(launcher));
    }
}
