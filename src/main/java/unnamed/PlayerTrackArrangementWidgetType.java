/*
 * Describes the player track arrangement widget kind through one shared INSTANCE. It names the
 * kind, reports PlayerTrackArrangementNode as its class and creates its nodes. Slot population and
 * reset are left to ArrangementWidgetType, with ArrangementWidgetType.SLOTS as the defaults.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

import java.util.List;

/**
 * Widget type of {@link PlayerTrackArrangementNode}.
 */
public class PlayerTrackArrangementWidgetType extends ArrangementWidgetType {
    private PlayerTrackArrangementWidgetType() {
        super("player_track_arrangement_widget", 3189);
    }

    @Override
    public void initDefaults() {
        populate(ArrangementWidgetType.SLOTS);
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
        return PlayerTrackArrangementNode.class;
    }

    /**
     * Makes a new node per call, so createWidgetState and createBinding each receive a separate
     * one.
     */
    protected PlayerTrackArrangementNode createNode() {
        return new PlayerTrackArrangementNode();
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
    protected WidgetStateBase createWidgetState() {
        return createNode();
    }

    @Override
    protected Binding createBinding() {
        return createNode();
    }

    public static final PlayerTrackArrangementWidgetType INSTANCE = new PlayerTrackArrangementWidgetType();
}
