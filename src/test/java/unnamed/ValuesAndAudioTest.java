/*
 * Tests assorted audio-side pieces: a multisample task run in an undoable transaction, and
 * weighted layer shares through both the edit page and a weighted group. It also covers group
 * membership of nodes, tuple access by index, the bounce boundary's choice of tap, and an audio
 * clip task run on the engine queue. Most tests build small subclasses or lambdas that record what
 * is done to them and check that state afterwards.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.ramona.core.Transaction;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ValuesAndAudioTest
{
    /**
     * A tree node that is also a device host and keeps the zones a creator adds.
     */
    static class Sampler extends TreeNode implements DeviceHost2
    {
        final List<Object> zones = new ArrayList<>();
    }

    @Test
    void multisampleCreationIsUndoneAndRedone()
    {
        Sampler sampler = new Sampler();
        MultisampleCreator creator = (transaction, device, zones, start, end) -> {
            Sampler target = (Sampler) device;
            target.zones.addAll(zones);
            // The creator registers its own undo with the transaction, which the undo and redo
            // below rely on.
            transaction.addUndo(() -> target.zones.removeAll(zones));
        };
        Transaction transaction = new Transaction();
        // The start of 0.0 and end of 1.0 pass through to the creator, which ignores them here.
        transaction.execute(new MultiSampleCreateTask(creator, sampler, List.of("C3", "D3"), 0.0, 1.0));
        assertEquals(List.of("C3", "D3"), sampler.zones);

        transaction.undo();
        assertTrue(sampler.zones.isEmpty());
        // Redo brings back both zones in their original order.
        transaction.redo();
        assertEquals(List.of("C3", "D3"), sampler.zones);
    }

    static class Member extends GroupedChildNode implements NumericItem, ItemSetter, ValueHolder
    {
        final double weight;
        /**
         * Set by bind, so the test can see which setter a member was attached to.
         */
        ItemSetter boundTo;
        boolean finished;

        Member(double weight) { this.weight = weight; }

        @Override public double getNumericValue() { return weight; }

        @Override public void bind(ItemSetter setter) { boundTo = setter; }

        @Override public void finish() { finished = true; }
    }

    @Test
    void theChainSelectorsLayersShareItsLevelByTheWeightsTheEditPageRaises()
    {
        final StartDevices start = new StartDevices();
        // Opens the edit page of a started set of devices and drives it through its window the way
        // a user would.
        final com.drarovan.flt.app.ProjectWindow window = start.openEditPage();
        final java.awt.geom.Rectangle2D page = window.getPageBounds();
        // Opens the context menu 20 units in from the page's left edge and 5 below DETAIL_Y.
        window.popup(page.getX() + 20, page.getY() + com.drarovan.flt.app.EditPage.DETAIL_Y + 5, KeyModifiers.NONE);
        window.chooseMenuItem("Raise Weight");
        // getWeights is called before any share is read, and again after the undo.
        start.selector.getWeights();
        assertEquals(0.5, start.selector.getWeight(start.selector.getChain(0)).getShare());
        // Shares of 0.5 and 0.25 are what weights in the ratio 2:1:1 give after the first chain's
        // weight is raised.
        assertEquals(0.25, start.selector.getWeight(start.selector.getChain(2)).getShare());
        assertEquals("Change layer weight", StartDevices.undoName());
        assertTrue(StartDevices.undo());
        start.selector.getWeights();
        // After undo all three chains are equal again, 1/3 each.
        assertEquals(1 / 3.0, start.selector.getWeight(start.selector.getChain(0)).getShare(), 1e-9);
        // Disposes the window group the edit page opened.
        window.getWindowObject().windowGroup.dispose();
    }

    @Test
    void aWeightedGroupSharesItsAmountByWeight()
    {
        Member light = new Member(1);
        Member heavy = new Member(3);
        // Weights 1 and 3 sum to 4, so the amount 8 splits as 8*1/4 = 2 and 8*3/4 = 6.
        WeightedParameterGroup group = new WeightedParameterGroup(new Sampler(), List.of(light, heavy), 8.0, null);
        assertEquals(2.0, group.getShare(light));
        assertEquals(6.0, group.getShare(heavy));

        Member follower = new Member(0);
        // attach binds the follower to the member it is given.
        group.attach(heavy, follower);
        assertSame(heavy, follower.boundTo);
        // finish is passed on to every member of the group.
        group.finish();
        assertTrue(light.finished && heavy.finished);
        // A group whose only weight is 0 gives a share of 0.0 instead of failing.
        assertEquals(0.0, new WeightedParameterGroup(null, List.of(follower), 8.0, null).getShare(follower));
    }

    @Test
    void groupedNodesAreListedWhenASiblingRefersToThem()
    {
        NodeGroup group = new NodeGroup();
        Member a = new Member(1);
        Member b = new Member(1);
        group.add(a);
        group.add(b);
        assertSame(group, a.getParentGroup());
        assertFalse(a.isListedInGroup());
        // A node becomes listed in its group only once a sibling refers to it.
        b.setReferencedNode(a);
        assertTrue(a.isListedInGroup());
        a.setConnection(() -> () -> 2457);
        assertTrue(a.hasLinkedTarget());
        // A node with a linked target fails its invariant check.
        assertThrows(AssertionError.class, a::checkInvariants);
    }

    @Test
    void tuplesAnswerTheirValuesByIndex()
    {
        DoublePair pair = new DoublePair(null, 0.25, 0.75);
        assertEquals(List.of(0.25, 0.75), List.of(pair.get(0), pair.get(1)));
        ZoneSettings zone = new ZoneSettings(null, true, 60, 0.5f, false);
        // Values come back in constructor order, and index 4, past the last of four, trips an
        // assertion.
        assertEquals(List.of(true, 60, 0.5f, false), List.of(zone.get(0), zone.get(1), zone.get(2), zone.get(3)));
        assertThrows(AssertionError.class, () -> zone.get(4));
    }

    static class Slot implements LayerPadsMarker
    {
        final AudioTap input = new AudioTap("input");
        final AudioTap pre = new AudioTap("pre");
        final AudioTap post = new AudioTap("post");
        final AudioTap custom = new AudioTap("custom");

        /**
         * Each tap is returned by its own accessor, so the test can tell which one the boundary
         * picked.
         */
        @Override public AudioEffectsChain getAudioEffects() { return () -> input; }

        @Override public AudioTap getPreFader() { return pre; }

        @Override public AudioTap getPostFader() { return post; }

        @Override public CustomTapPoint getCustomPoint() { return () -> custom; }
    }

    @Test
    void theBounceBoundaryTakesAudioAtItsBouncePoint()
    {
        TimeSelection selection = new TimeSelection(4, 8);
        // The selection is set statically, and the boundary instance reports that same object.
        TimeSelection.select(selection);
        BounceBoundary boundary = BounceBoundary.getInstance();
        assertSame(selection, boundary.getTimeSelection());
        Slot slot = new Slot();
        // The default bounce point resolves to the input of the audio effects chain.
        assertSame(slot.input, boundary.resolveBouncePoint(slot));
        boundary.setBouncePoint(BouncePoint.POST_FADER);
        assertSame(slot.post, boundary.resolveBouncePoint(slot));
        boundary.setBouncePoint(BouncePoint.CUSTOM);
        assertSame(slot.custom, boundary.resolveBouncePoint(slot));
        // Puts PRE_AUDIO_EFFECTS back on the shared boundary, the point whose name the clip task
        // test expects in its tap.
        boundary.setBouncePoint(BouncePoint.PRE_AUDIO_EFFECTS);
    }

    static class ClipTask extends AudioClipBase
    {
        ClipTask(ClipSource clip) { super(clip); }

        @Override protected ClipPlayback createPlayback() { return new ClipPlayback(); }
    }

    @Test
    void anAudioClipTaskRunsItsNodeOnTheEngineWithPlaybackBound()
    {
        Sampler host = new Sampler();
        List<Object> results = new ArrayList<>();
        ClipSource clip = new ClipSource()
        {
            @Override public DeviceHost2 getHost() { return host; }

            // Each object the clip delivers to its context lands in results.
            @Override public ClipContext getContext() { return results::add; }
        };
        ClipTask task = new ClipTask(clip);
        List<DeviceHost2> boundWhileRunning = new ArrayList<>();
        // The node callback captures what the playback is bound to while the node runs.
        task.attachNode(node -> boundWhileRunning.add(task.getPlayback().getBound()), null);
        assertTrue(task.isScheduled());
        // A second attachNode on an already scheduled task is refused.
        assertThrows(AssertionError.class, () -> task.attachNode(node -> { }, null));

        task.scheduleStart();
        // No playback exists until the engine runs its queue.
        assertNull(task.getPlayback());
        AudioEngine.get().runQueued();

        assertEquals(List.of(host), boundWhileRunning);
        // The playback was bound to the host only while the node ran and is unbound afterwards.
        assertNull(task.getPlayback().getBound());
        assertEquals(1, results.size());
        // One tap arrives, and its name is built from the PRE_AUDIO_EFFECTS bounce point.
        assertEquals("bounce PRE_AUDIO_EFFECTS", ((AudioTap) results.get(0)).getName());
        assertTrue(task.isComplete());
    }
}
