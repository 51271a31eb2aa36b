/*
 * Describes the permanent automation lane widget kind through one shared INSTANCE, made by the
 * private constructor. The type names the kind and builds its nodes. Slot setup and reset are left
 * to ControlLaneWidgetType, with ControlLaneWidgetType.SLOTS as the defaults.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

import java.util.List;

/**
 * Widget type of {@link PermanentAutomationLaneWidget}.
 */
public class PermanentAutomationLaneWidgetType extends ControlLaneWidgetType {
    private PermanentAutomationLaneWidgetType() {
        super("permanent_automation_lane_control_widget", 3208);
    }

    @Override
    public void initDefaults() {
        populate(ControlLaneWidgetType.SLOTS);
    }

    @Override
    protected void populate(final List list) {
        super.populate(list);
    }

    @Override
    public void onReset() {
        super.onReset();
    }

    @Override
    public Class getWidgetClass() {
        return PermanentAutomationLaneWidget.class;
    }

    /**
     * Returns a new node on every call. The three create methods below each call it, so none of
     * them share an object.
     */
    protected PermanentAutomationLaneWidget createNode() {
        return new PermanentAutomationLaneWidget();
    }

    @Override
    public boolean isSingleton() {
        return false;
    }

    @Override
    public String getCategory() {
        return "core/track";
    }

    @Override
    protected UnitView createUnitView() {
        return createNode();
    }

    @Override
    protected EnabledView createEnabledView() {
        return createNode();
    }

    @Override
    protected Binding createBinding() {
        return createNode();
    }

    /**
     * Built during class initialization; the private constructor keeps it the only instance.
     */
    public static final PermanentAutomationLaneWidgetType INSTANCE = new PermanentAutomationLaneWidgetType();
}
