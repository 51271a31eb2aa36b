/*
 * Editor that applies an update through the base class, then refreshes.
 */
package unnamed;

public abstract class RefreshingEditor extends EditorBase {
    protected RefreshingEditor() {
        super();
    }

    protected final void commitUpdate(EditEvent event) {
        super.applyUpdate(event);
        refresh();
    }
}
