/*
 * Singleton control-widget type that reports ItemClass as its item class and names a fixed editor
 * path.
 */
package unnamed;

import java.util.List;

public class TrackLayerControlWidget extends ControlWidgetBase {
    /**
     * Built through the private constructor; subclasses use the protected one to pass their own id
     * and type number.
     */
    public static final TrackLayerControlWidget INSTANCE = new TrackLayerControlWidget();

    private TrackLayerControlWidget() {
        super("track_or_track_group_layer_control_widget", 2986);
    }

    protected TrackLayerControlWidget(String id, int typeId) {
        super(id, typeId);
    }

    @Override
    public Class getItemClass() {
        return ItemClass.class;
    }

    @Override
    protected void setItems(List items) {
        super.setItems(items);
    }

    @Override
    public void resetItems() {
        super.resetItems();
    }

    /**
     * Each activation replaces the current items with the shared DEFAULT_ITEMS list via setItems.
     */
    @Override
    public void onActivate() {
        this.setItems(ControlWidgetBase.DEFAULT_ITEMS);
    }

    @Override
    public String getEditorPath() {
        return "core/detail_editor";
    }
}
