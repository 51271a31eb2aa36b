/*
 * Checks that the automation paste actions drive their engine in the order prepare, then insert,
 * then report success through the shared ActionInfo. Every callback from the stub Track, the stub
 * ItemSetter and the info object appends to one calls list, so each assertion compares an exact
 * sequence. The step action takes its grid from the AutomationEditContext. The update action
 * passes its start and end times. The clip gain action hands the gain value and relative flag of
 * its GainEditContext to insertValue.
 */
package com.drarovan.flt.document.core.iface.clipboard.automation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarovan.flt.document.core.iface.AutomationTrack;
import com.drarovan.flt.document.core.iface.Track;
import com.drarovan.flt.document.core.iface.TrackChannel;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import unnamed.ActionInfo;
import unnamed.AutomationContent;
import unnamed.ClipObject;
import unnamed.EventCallback;
import unnamed.InsertionException;
import unnamed.ItemSetter;

class AutomationPasteActionsTest {
    /**
     * Shared log of every stub callback in arrival order; it is cleared between groups of actions
     * so each assertion sees only its own sequence.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Records each perform outcome as "fail" or "finished", so a missing or extra success report
     * changes the expected list.
     */
    private final ActionInfo info = new ActionInfo() {
        @Override
        public void fail(final String message) {
            calls.add("fail");
        }

        @Override
        public void succeed() {
            calls.add("finished");
        }
    };

    @Test
    void automationStepsUpdatesAndClipGainArePreparedInsertedAndFinished() throws InsertionException {
        final AutomationEditContext edit = new AutomationEditContext();
        // The grid string shows up verbatim in the prepare message, which shows the step action
        // passes the edit context's grid to prepareAutomationStep.
        edit.grid = "1/16";
        // Stub track that only logs. Both step calls return null, and the action still goes on to
        // insert, so it does not depend on a prepare result.
        final Track track = new Track() {
            @Override
            public TrackChannel getChannel() {
                return null;
            }

            @Override
            public Object prepareAutomationStep(final AutomationTrack a, final double from, final double to, final Object grid,
                                                final Object snap, final Object relative, final boolean enabled,
                                                final EventCallback callback) {
                calls.add("prepare step " + from + "-" + to + " on " + grid);
                return null;
            }

            @Override
            public Object insertAutomationStep(final AutomationTrack a, final double from, final double to, final Object grid,
                                               final Object snap, final Object relative, final boolean enabled,
                                               final EventCallback callback) {
                calls.add("insert step");
                return null;
            }
        };
        // 0.2 and 0.8 are the from and to times and true is the enabled flag; the log becomes
        // prepare step 0.2-0.8 on 1/16, insert step, finished.
        new AutomationStepAction(edit, null, null, 0, track, null, 0.2, 0.8, true, null).perform(info);
        assertEquals(List.of("prepare step 0.2-0.8 on 1/16", "insert step", "finished"), calls);

        calls.clear();
        // One ItemSetter serves both the update and the gain action. The clip callbacks stay
        // silent because neither action is expected to reach them.
        final ItemSetter engine = new ItemSetter() {
            @Override
            public void prepareClip(final String name, final double rate, final int start, final int end, final double gain) {
            }

            @Override
            public Object insertClip(final String name, final double rate, final int start, final int end,
                                     final ClipObject point, final ActionInfo id) {
                return null;
            }

            @Override
            public Object prepareAutomation(final AutomationTrack t, final AutomationContent content, final double start,
                                            final double end, final Object grid, final Object snap, final Object relative,
                                            final EventCallback callback) {
                calls.add("prepare " + start + "-" + end);
                return null;
            }

            @Override
            public Object insertAutomation(final AutomationTrack t, final AutomationContent content, final double start,
                                           final double end, final Object grid, final Object snap, final Object relative,
                                           final EventCallback callback) {
                calls.add("insert automation");
                return null;
            }

            @Override
            public Object insertValue(final AutomationTrack t, final Object value, final Object relative, final boolean enabled) {
                // Logs both value and relative so the gain action's mapping of gainValue and
                // relative onto insertValue can be checked.
                calls.add("value " + value + " relative " + relative);
                return null;
            }
        };
        // Start 1.0 and end 3.0 reach prepareAutomation and then insertAutomation, giving prepare
        // 1.0-3.0 followed by insert automation.
        new AutomationUpdateAction(edit, null, null, 0, engine, null, null, 1.0, 3.0, null).perform(info);
        final GainEditContext gain = new GainEditContext();
        // The gain action has no prepare step: it passes 0.5 and relative true straight to
        // insertValue, so only one log line precedes its finished.
        gain.gainValue = 0.5;
        gain.relative = true;
        new ClipGainAction(gain, null, null, 0, engine, null, true).perform(info);
        // Both actions run without clearing the log in between, so their sequences appear back to
        // back, each closed by its own finished.
        assertEquals(List.of("prepare 1.0-3.0", "insert automation", "finished", "value 0.5 relative true", "finished"),
                calls);
    }
}
