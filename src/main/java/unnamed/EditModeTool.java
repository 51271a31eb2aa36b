/*
 * Edit tool whose integer mode is the ordinal of an EditMode value. create builds and initialises
 * an instance, getMode and setMode convert between ordinals and EditMode, and every can-check
 * accepts any callback. onModeSet calls notifyModeChanged with both the new and the default mode
 * ordinals.
 */
package unnamed;

public class EditModeTool extends EditTool {

    /**
     * Steps must run in this order: init sets the base state and the starting mode, finishCreation
     * completes setup, and the postcondition then checks isInitialized.
     */
    public static EditModeTool create(EditMode mode) {
        EditModeTool tool = new EditModeTool();
        tool.init(mode);
        tool.finishCreation();
        assert Asserts.postcondition(tool.isInitialized());
        return tool;
    }

    protected EditModeTool() {
        super();
    }

    protected final void init(EditMode mode) {
        super.initBase();
        setInitialMode(mode);
    }

    @Override
    public int getMode() {
        return getEditMode().ordinal();
    }

    @Override
    public void setMode(int mode) {
        setEditMode(EditMode.fromOrdinal(mode));
    }

    @Override
    public boolean canStart(EventCallback callback) {
        return true;
    }

    @Override
    public boolean canUpdate(EventCallback callback) {
        return true;
    }

    @Override
    public boolean canEnd(EventCallback callback) {
        return true;
    }

    @Override
    public boolean canCancel(EventCallback callback) {
        return true;
    }

    @Override
    public boolean canHandle(EventCallback callback) {
        return true;
    }

    @Override
    public int getObjectSelectionOrdinal() {
        return EditMode.OBJECT_SELECTION.ordinal();
    }

    @Override
    public int getTimeSelectionOrdinal() {
        return EditMode.TIME_SELECTION.ordinal();
    }

    @Override
    public int getCreateOrdinal() {
        return EditMode.CREATE.ordinal();
    }

    @Override
    public int getEraseOrdinal() {
        return EditMode.ERASE.ordinal();
    }

    @Override
    public int getCutOrdinal() {
        return EditMode.CUT.ordinal();
    }

    @Override
    protected void onModeSet(EditMode newMode) {
        // Base handling runs first; the notification then passes the new ordinal followed by the
        // default mode's ordinal.
        super.onModeSet(newMode);
        notifyModeChanged(newMode.ordinal(), defaultMode.ordinal());
    }
}
