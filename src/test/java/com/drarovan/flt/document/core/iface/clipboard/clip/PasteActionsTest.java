package com.drarovan.flt.document.core.iface.clipboard.clip;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.drarovan.flt.document.core.iface.AutomationTrack;
import com.drarovan.flt.document.core.iface.ClipTimeSetter;
import com.drarovan.flt.document.core.iface.Track;
import com.drarovan.flt.document.file.ClipFile;
import com.drarovan.ramona.core.Binding;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import unnamed.ActionInfo;
import unnamed.AutomationContent;
import unnamed.ChainContext;
import unnamed.ChainDescriptor;
import unnamed.ChainSource;
import unnamed.ClipObject;
import unnamed.EventCallback;
import unnamed.InsertionException;
import unnamed.ItemSetter;
import unnamed.SampleReceiver;

class PasteActionsTest {
    /** A device chain that only takes inserted devices. */
    private abstract static class InsertingChain implements ChainContext {
        @Override
        public int getNestingLevel() {
            return 0;
        }

        @Override
        public Binding getParent() {
            return null;
        }

        @Override
        public Set getTypesAt(final int index) {
            return null;
        }

        @Override
        public boolean isReadOnly() {
            return false;
        }

        @Override
        public boolean isPre() {
            return false;
        }

        @Override
        public ChainDescriptor createDescriptor(final int index, final ChainSource source, final boolean active) {
            return null;
        }
    }

    private final List<String> calls = new ArrayList<>();
    private final ActionInfo info = message -> calls.add("fail " + message);
    private final ClipEditContext owner = new ClipEditContext();

    private final class Sink implements ItemSetter {
        @Override
        public void prepareClip(final String name, final double rate, final int start, final int end, final double gain) {
            calls.add("prepare " + name + " " + rate + " " + start + "-" + end + " gain " + gain);
        }

        @Override
        public Object insertClip(final String name, final double rate, final int start, final int end, final ClipObject point,
                                 final ActionInfo id) {
            calls.add("insert " + name);
            return null;
        }

        @Override
        public Object prepareAutomation(final AutomationTrack track, final AutomationContent content, final double start,
                                        final double end, final Object grid, final Object snap, final Object relative,
                                        final EventCallback callback) {
            return null;
        }

        @Override
        public Object insertAutomation(final AutomationTrack track, final AutomationContent content, final double start,
                                       final double end, final Object grid, final Object snap, final Object relative,
                                       final EventCallback callback) {
            return null;
        }

        @Override
        public Object insertValue(final AutomationTrack track, final Object value, final Object grid, final boolean snap) {
            return null;
        }
    }

    @Test
    void pasteActionsPrepareThenHandTheirPayloadToTheTarget() throws InsertionException {
        final ClipFile file = new ClipFile() {
            @Override
            public String toString() {
                return "Bass.clip";
            }
        };
        // A relative gain of 0.5 on a channel at gain 0.8 pastes at 0.4.
        final Track track = new Track() {
            @Override
            public com.drarovan.flt.document.core.iface.TrackChannel getChannel() {
                return () -> () -> 0.8;
            }

            @Override
            public Object prepareAutomationStep(final AutomationTrack a, final double b, final double c, final Object d,
                                                final Object e, final Object f, final boolean g, final EventCallback h) {
                return null;
            }

            @Override
            public Object insertAutomationStep(final AutomationTrack a, final double b, final double c, final Object d,
                                               final Object e, final Object f, final boolean g, final EventCallback h) {
                return null;
            }
        };
        new ClipStretchAction(owner, null, null, 0, new ClipGain(file, 0.5, true), track, new Sink(), "Bass", 1.5, 2, 6,
                null).perform(info);
        assertEquals(List.of("prepare Bass 1.5 2-6 gain 0.4", "insert Bass"), calls);

        calls.clear();
        owner.selectedItems = new Object[] {"kick", "snare"};
        owner.selection = "selection";
        new ClipTimeAction(owner, null, null, 0, new ClipTimeSetter() {
            @Override
            public void prepareTimeChange(final Object selection, final double amount, final boolean snap,
                                          final EventCallback grid) {
                calls.add("prepare " + selection + " " + amount);
            }

            @Override
            public Object applyTimeChange(final Object items, final int index, final double amount, final boolean snap,
                                          final EventCallback grid, final ActionInfo id) {
                calls.add("apply " + ((Object[]) items).length + " at " + index);
                return null;
            }
        }, 0.25, true, null, 3).perform(info);
        assertEquals(List.of("prepare selection 0.25", "apply 2 at 3"), calls);

        calls.clear();
        new ChainListClipAction(owner, null, null, 0, (items, list, id) -> calls.add(items + " into " + list),
                () -> "chain list").perform(info);
        new ChainTrackAction(owner, null, null, 0, new InsertingChain() {
            @Override
            public Object insertDevice(final String name, final Object chain, final ActionInfo id) {
                return calls.add(name + " into " + chain);
            }
        }, new ClipBase(file), () -> "device chain").perform(info);
        assertEquals(List.of("[kick, snare] into chain list", "Bass.clip into device chain"), calls);

        // One selected item goes to insertSample, several to insertSamples.
        calls.clear();
        final SampleReceiver receiver = new SampleReceiver() {
            @Override
            public void insertSample(final Object item, final ActionInfo id) {
                calls.add("sample " + item);
            }

            @Override
            public void insertSamples(final Object[] items, final ActionInfo id) {
                calls.add("samples " + items.length);
            }
        };
        new SamplerClipAction(owner, null, null, 0, () -> receiver).perform(info);
        owner.selectedItems = new Object[] {"hat"};
        new SamplerClipAction(owner, null, null, 0, () -> receiver).perform(info);
        assertEquals(List.of("samples 2", "sample hat"), calls);
        assertSame(file, new ClipGain(file, 0, false).getDocument());
    }
}
