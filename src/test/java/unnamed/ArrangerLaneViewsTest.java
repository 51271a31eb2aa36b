package unnamed;

import static org.junit.jupiter.api.Assertions.assertSame;

import com.drarovan.flt.document.core.iface.LaneModel;

import org.junit.jupiter.api.Test;

class ArrangerLaneViewsTest {
    @Test
    void lanesOfTracksGetTrackViewsAndDeviceLanesPointAtTheParentsContainer() {
        final LevelRef containerNode = new LevelRef() { };
        final ArrangerObjectNode parent = new ArrangerObjectNode() {
            @Override
            public NodeContainer getContainer() {
                return () -> containerNode;
            }
        };
        final DomainController controller = new DomainController() { };
        final DomainController ignored = new DomainController() { };
        final ViewFactory factory = new ViewFactory(parent, controller);
        final MainTrack track = new MainTrack("Audio", 1);

        final LaneModel trackLane = () -> track;
        final LaneView trackView = (LaneView) factory.createNode(trackLane, ignored);
        assertSame(track, trackView.getTrack());

        final DeviceLike device = () -> false;
        final NodeHolder deviceNode = (NodeHolder) factory.createNode(() -> device, ignored);
        assertSame(containerNode, deviceNode.getTarget());
        final DeviceLike chain = () -> true;
        assertSame(containerNode, ((NodeHolder) factory.createNode(() -> chain, ignored)).getTarget());

        // The lane view is made under the factory's own controller, whatever the caller passes.
        final LaneView laneView = (LaneView) factory.createLaneNode(trackLane, ignored);
        assertSame(trackLane, laneView.getLane());
        assertSame(controller, laneView.getController());
    }
}
