/*
 * Works directly on a TrackDocument, with no window, to check two things: that a track's mixer
 * keeps one send per effect track, and how a routing selector presents its track and builds its
 * routing menu. The mixer test runs syncSends, reorderSends and removeSendFor in turn, since each
 * step depends on the sends the earlier ones left. The routing tests build a small track tree and
 * read the menu through the names helper.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class MixerAndRoutingTest {
    /**
     * JUnit creates a new instance for each test method, so every test starts from a fresh
     * document and root.
     */
    private final TrackDocument doc = new TrackDocument(2);
    private final GroupTrackNode root = doc.getRootGroup();

    @Test
    void mixerStripGetsASendPerEffectTrackAndLosesStrayOnes() {
        final MainTrack track = root.addMainTrack("Audio");
        final EffectTrack reverb = root.addEffectTrack("Reverb");
        final TrackMixer mixer = track.getMixer();

        // With one effect track, syncing gives the mixer exactly one send.
        mixer.syncSends(track.getSendGroups());
        assertEquals(1, mixer.getItems().size());
        assertSame(reverb, mixer.findSendFor(reverb).getTarget());

        // A second effect track gets its send only on the next sync.
        final EffectTrack delay = root.addEffectTrack("Delay");
        mixer.syncSends(track.getSendGroups());
        assertEquals(2, mixer.getItems().size());

        // Reordering gives the group a slot whose sends follow the group's targets; a group listing
        // them the other way round reorders the same slot.
        mixer.reorderSends(track.getSendGroups());
        final MixerSendSlot slot = (MixerSendSlot) mixer.getChild(0);
        assertEquals(List.of(mixer.findSendFor(reverb), mixer.findSendFor(delay)), slot.getSends());
        assertTrue(slot.isActive());
        final com.drarovan.flt.document.core.iface.SendTargetGroup reversed =
                new com.drarovan.flt.document.core.iface.SendTargetGroup() {
                    @Override
                    public int getTargetCount() {
                        return 2;
                    }

                    @Override
                    public Object getTarget(final int index) {
                        return index == 0 ? delay : reverb;
                    }
                };
        // A group listing delay first reorders the same first slot so that delay's send leads; the
        // next call puts the track's own order back.
        mixer.reorderSends(List.of(reversed));
        assertEquals(List.of(mixer.findSendFor(delay), mixer.findSendFor(reverb)),
                ((MixerSendSlot) mixer.getChild(0)).getSends());
        mixer.reorderSends(track.getSendGroups());

        final Send toReverb = mixer.findSendFor(reverb);
        // Removing reverb's send releases it and leaves delay's send as the only item.
        mixer.removeSendFor(root, reverb);
        assertNull(mixer.findSendFor(reverb));
        assertTrue(toReverb.isReleased());
        assertSame(delay, ((Send) mixer.getItems().get(0)).getTarget());

        // The next sync drops the send of an effect track that left the group and gives the
        // remaining one its send back.
        root.removeTrack(delay);
        // Delay has left the group, so the sync drops its send and recreates one for reverb,
        // leaving a single item.
        mixer.syncSends(track.getSendGroups());
        assertEquals(1, mixer.getItems().size());
        assertSame(reverb, ((Send) mixer.getItems().get(0)).getTarget());
    }

    @Test
    void routingSelectorIsASettingsNodeWhoseModelIsItsTrack() throws Exception {
        final MainTrack audio = root.addMainTrack("Audio");
        final RoutingSelector selector = RoutingSelector.create(audio);
        // The assignment shows that the selector itself implements SettingsNodeView.
        final SettingsNodeView node = selector;

        // State-side views are the selector itself, type-side ones the settings node kind; the
        // model is the track, which refuses its own input.
        assertSame(selector, node.asSettingsNode());
        assertSame(selector, node.asFlagView());
        assertSame(selector, selector.getNode());
        assertSame(SettingsNodeKind.INSTANCE, node.getSettingsNodeType());
        assertSame(audio, selector.getModelBase());
        assertEquals(false, ((RoutingSource) selector.getModelBase()).canRouteTo(audio.getAudioInput()));
        // validate returns without throwing for a selector on a fresh track.
        selector.validate();

        selector.dispose();
        // After dispose the selector no longer holds its track.
        assertNull(selector.getModelBase());
    }

    /**
     * Collects the item names in order, one level deep; a submenu's items are read separately
     * through its own menu.
     */
    private static List<String> names(final MenuModel menu) {
        final List<String> names = new ArrayList<>();
        for (final MenuItem item : menu.getItems()) {
            names.add(item.getName());
        }
        return names;
    }

    @Test
    void routingMenuListsHardwarePortsAndTracksButNotTheSourceItself() {
        final MainTrack audio = root.addMainTrack("Audio");
        root.addMainTrack("Keys");
        final GroupTrackNode group = root.addGroupTrack("Drums");
        group.addMainTrack("Kick");
        root.addGroupTrack("Empty");

        final RoutingSelector selector = RoutingSelector.create(audio);
        // A new selector on a fresh track reports the none-routing icon.
        assertEquals("routing_none.svg", selector.getIconName(null));
        // Removing this kind from the selector's set before building leaves it out of this menu,
        // while the hardware note outputs are still listed.
        selector.destinationKinds.remove(DestinationKind.TRACK_NOTE_DESTINATIONS);
        final MenuModel menu = new RoutingMenuBuilder(selector, null).buildMenu(selector);

        // The master output comes before the hardware outputs; a switched-off port is listed
        // disabled. The source's own track is left out, and a group with no routable track too.
        assertEquals(List.of("None", "Audio Outputs", "Master", "Out 1/2", "Out 3/4", "Out 5/6", "Note Outputs",
                "MIDI Out 1", "Audio to Tracks", "Keys", "Drums", "Master"), names(menu));
        // Index 5 is Out 5/6, the port that is listed but disabled.
        assertEquals(false, menu.getItems().get(5).isEnabled());
        // Drums at index 10 is a submenu holding only its routable Kick, while Empty, which has no
        // such track, is left out.
        final SubMenuItem drums = (SubMenuItem) menu.getItems().get(10);
        assertEquals("group_track.svg", drums.getIcon());
        assertEquals(List.of("Kick"), names(drums.getMenu()));
    }
}
