/*
 * Base for the player track arrangement node. It links each instance to the single
 * PlayerTrackArrangementWidgetType object and to the node that type holds for it. It keeps no
 * state. Every override returns either getWidgetType() or getNode(), so isEnabled and
 * createValueView here return the shared type and createRangeView returns the node.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.InvariantFailedException;

/**
 * Base class for {@link PlayerTrackArrangementNode}.
 */
public abstract class PlayerTrackArrangementNodeBase extends ArrangementWidget implements PlayerTrackArrangementApi {
    protected PlayerTrackArrangementNodeBase() {
    }

    /**
     * Returns the shared type, not the node.
     */
    @Override
    public ArrangementWidgetType getHostView() {
        return getWidgetType();
    }

    @Override
    public ArrangementWidget getNodeView() {
        return getNode();
    }

    /**
     * Looks up the node the shared type holds for this widget and casts it to
     * PlayerTrackArrangementNode. A node of another class makes the cast throw ClassCastException.
     */
    public PlayerTrackArrangementNode getNode() {
        return (PlayerTrackArrangementNode)PlayerTrackArrangementWidgetType.INSTANCE.getNodeFor(this);
    }

    public PlayerTrackArrangementWidgetType getWidgetType() {
        return PlayerTrackArrangementWidgetType.INSTANCE;
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        // Adds no checks beyond those of the superclass.
        super.checkInvariants();
    }

    // Inherited accessors, narrowed to this widget's own type and node.
    @Override
    public ChildTypeInfo getParamType() {
        return getWidgetType();
    }

    @Override
    public Device getTrackView() {
        return getNode();
    }

    /**
     * Returns the type singleton, not a boolean.
     */
    @Override
    public TimelineWidgetType isEnabled() {
        return getWidgetType();
    }

    @Override
    public TimelineWidget getBoundsNode() {
        return getNode();
    }

    @Override
    public TrackWidgetType createValueView() {
        return getWidgetType();
    }

    @Override
    public TrackWidget createRangeView() {
        return getNode();
    }

    @Override
    public AutomationWidgetType getAutomationType() {
        return getWidgetType();
    }

    @Override
    public AutomationWidget getAutomationView() {
        return getNode();
    }

    @Override
    public WidgetTypeBase getWidgetTypeBase() {
        return getWidgetType();
    }

    @Override
    public WidgetStateBase getWidgetStateBase() {
        return getNode();
    }

    @Override
    public FormatKind getBoundsType() {
        return getWidgetType();
    }

    @Override
    public DescriptionView getBoundsView() {
        return getNode();
    }

    @Override
    public SuffixKind getPortType() {
        return getWidgetType();
    }

    @Override
    public LevelRef getPortView() {
        return getNode();
    }

    @Override
    public DepthKindRef getSlotType() {
        return getWidgetType();
    }

    @Override
    public DepthRef getSlotView() {
        return getNode();
    }

    @Override
    public Binding getRootView() {
        return getNode();
    }

    @Override
    public AvailIdSet getRootType() {
        return getWidgetType();
    }

    /**
     * Returns the looked-up node itself, not a newly built copy.
     */
    @Override
    public Object clone() {
        return getNode();
    }
}
