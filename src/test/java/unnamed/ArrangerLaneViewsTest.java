/*
 * Checks which view node the arranger's view factory builds for each lane. A lane whose model is a
 * main track gets a lane view over that track. A lane whose model is a device, chain or not, gets
 * a node holder aimed at the node of the parent's container. The parent and controllers are empty
 * anonymous implementations, so assertSame shows where each result comes from.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertSame;

import com.drarovan.flt.document.core.iface.DocumentNode;
import com.drarovan.flt.document.core.iface.LaneModel;

import org.junit.jupiter.api.Test;

class ArrangerLaneViewsTest {
    /**
     * Builds a device that differs only in its isChain answer; getSource returns null.
     */
    private static DeviceLike device(final boolean chain) {
        return new DeviceLike() {
            @Override
            public boolean isChain() {
                return chain;
            }

            @Override
            public ParamSource2 getSource() {
                return null;
            }
        };
    }

    @Test
    void lanesOfTracksGetTrackViewsAndDeviceLanesPointAtTheParentsContainer() {
        // Anonymous marker whose identity shows which node a device holder targets.
        final LevelRef containerNode = new LevelRef() { };
        final ArrangerObjectNode parent = new ArrangerObjectNode() {
            @Override
            public NodeContainer getContainer() {
                // A new container on each call, each one returning the same marker node.
                return new NodeContainer() {
                    @Override
                    public LevelRef getNode() {
                        return containerNode;
                    }

                    @Override
                    public DocumentNode getChild(final String id) {
                        return null;
                    }
                };
            }
        };
        final DomainController controller = new DomainController() { };
        // Passed as the caller's controller; the lane view checked below reports the factory's own
        // controller instead.
        final DomainController ignored = new DomainController() { };
        final ViewFactory factory = new ViewFactory(parent, controller);
        final MainTrack track = new MainTrack("Audio", 1);

        // LaneModel is written as a lambda returning the track, so it has a single abstract
        // method.
        final LaneModel trackLane = () -> track;
        final LaneView trackView = (LaneView) factory.createNode(trackLane, ignored);
        assertSame(track, trackView.getTrack());

        final DeviceLike device = device(false);
        final NodeHolder deviceNode = (NodeHolder) factory.createNode(() -> device, ignored);
        assertSame(containerNode, deviceNode.getTarget());
        final DeviceLike chain = device(true);
        // A chain device gets the same target as a plain one.
        assertSame(containerNode, ((NodeHolder) factory.createNode(() -> chain, ignored)).getTarget());

        // The lane view is made under the factory's own controller, whatever the caller passes.
        final LaneView laneView = (LaneView) factory.createLaneNode(trackLane, ignored);
        assertSame(trackLane, laneView.getLane());
        assertSame(controller, laneView.getController());
    }
}
