/*
 * Base for the permanent automation lane widget. It ties each instance to the single
 * PermanentAutomationLaneWidgetType object and to the node that type keeps for it. It holds no
 * state of its own. Each inherited accessor is answered by one of two lookups: getWidgetType for
 * the shared type or getLaneControl for the node. Changing either lookup therefore changes every
 * accessor built on it.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.InvariantFailedException;

/**
 * Base class for {@link PermanentAutomationLaneWidget}.
 */
public abstract class AbstractLaneWidget extends ControlLaneWidget implements AutomationLaneWidgetApi {
    protected AbstractLaneWidget() {
    }

    protected final void onSetupComplete() {
    }

    /**
     * Asks the shared type for the node it holds for this widget and casts the result. If that
     * node is of another class, the cast throws ClassCastException.
     */
    public PermanentAutomationLaneWidget getLaneControl() {
        return (PermanentAutomationLaneWidget)PermanentAutomationLaneWidgetType.INSTANCE.getNodeFor(this);
    }

    public PermanentAutomationLaneWidgetType getWidgetType() {
        return PermanentAutomationLaneWidgetType.INSTANCE;
    }

    /**
     * Adds no checks beyond those of the superclass.
     */
    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    // Inherited accessors, narrowed to this widget's own type and node.
    @Override
    public ControlLaneWidgetType getTypeView() {
        // Every override from here on returns either getWidgetType() or getLaneControl(), so one
        // narrowed object serves each inherited accessor.
        return getWidgetType();
    }

    @Override
    public ControlLaneWidget getLaneView() {
        return getLaneControl();
    }

    @Override
    public ChildTypeInfo getParamType() {
        return getWidgetType();
    }

    @Override
    public Device getTrackView() {
        return getLaneControl();
    }

    @Override
    public NodeKind getNodeType() {
        return getWidgetType();
    }

    @Override
    public NodeView getNodeView() {
        return getLaneControl();
    }

    @Override
    public DepthKind getLaneType() {
        return getWidgetType();
    }

    @Override
    public UnitView getControlView() {
        return getLaneControl();
    }

    @Override
    public DisplayKind getHostType() {
        return getWidgetType();
    }

    @Override
    public EnabledView getHostView() {
        return getLaneControl();
    }

    @Override
    public FormatKind getBoundsType() {
        return getWidgetType();
    }

    @Override
    public DescriptionView getBoundsView() {
        return getLaneControl();
    }

    @Override
    public SuffixKind getPortType() {
        return getWidgetType();
    }

    @Override
    public LevelRef getPortView() {
        return getLaneControl();
    }

    @Override
    public DepthKindRef getSlotType() {
        return getWidgetType();
    }

    @Override
    public DepthRef getSlotView() {
        return getLaneControl();
    }

    @Override
    public Binding getRootView() {
        return getLaneControl();
    }

    @Override
    public AvailIdSet getRootType() {
        return getWidgetType();
    }

    @Override
    public Object clone() {
        // Returns the looked-up node itself instead of building a new object.
        return getLaneControl();
    }
}
