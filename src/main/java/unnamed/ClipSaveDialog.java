/*
 * Builds the clip-save dialog through a static factory that runs init and then finishInit before
 * returning it; init only forwards its four arguments to bind.
 */
package unnamed;

public class ClipSaveDialog extends ClipDialogBase {

    public static ClipSaveDialog create(DialogHost dialoghost, EditEvent editevent, DialogSpec dialogspec, SelectionInfo selectioninfo) {
        ClipSaveDialog clipsavedialog = new ClipSaveDialog();
        clipsavedialog.init(dialoghost, editevent, dialogspec, selectioninfo);
        clipsavedialog.finishInit();
        // Only when assertions are enabled is the finished root view checked before the dialog is
        // returned.
        assert ViewChecks.check(clipsavedialog.getRoot());
        return clipsavedialog;
    }

    protected ClipSaveDialog() {
    }

    protected final void init(DialogHost dialoghost, EditEvent editevent, DialogSpec dialogspec, SelectionInfo selectioninfo) {
    	bind(dialoghost, editevent, dialogspec, selectioninfo);
    }
}
