/*
 * Builds the dialog state, applies the default device flag and wires a clip save dialog to that
 * state. It then returns a window dialog whose content lambda reads and writes the same state and
 * save object. The button handler and the content share the last error, so a failed save shows its
 * message when the content is built again.
 */
package unnamed;

import com.drarovan.flt.app.WindowDialog;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import java.io.File;
import java.io.UncheckedIOException;

/**
 * The save-clip dialog as the window shows it: the save-clip dialog widget's state (what to save with the
 * clip, starting from the widget's defaults) and the clip save dialog (the file's name and folder), whose host
 * writes the clip file. A blank name is refused with the dialog's error; a saved clip closes the dialog.
 */
public final class SaveClipPanel
{
   private SaveClipPanel()
   {
   }

   public static WindowDialog create(final TrackClip clip, final DeviceChain devices, final File folder, final DialogHost host)
   {
      final SaveClipDialogWidget widget = SaveClipDialogWidget.INSTANCE;
      final DialogState state = (DialogState) widget.createPanelState();
      state.setup(new DialogConfig("Save Clip"));
      state.addEmbedFilesOptions();
      // Starts the device flag at the widget's default, so the checkbox opens showing that value.
      widget.applyFlag(state, widget.getShouldSaveDevices().getId(), widget.getShouldSaveDevices().getDefaultValue());
      final ClipSaveDialog save = ClipSaveDialog.create(host, new EditEvent(), new DialogSpec("Save Clip", clip.getName(), folder, "clip"),
                                                        new ClipSelection(clip, devices, state));
      // A one-element array lets the button lambda and the content lambda share and change the
      // last error, which a local variable captured by a lambda could not do.
      final String[] problem = {null};
      return new WindowDialog(save.getRoot().getTitle(), dialog ->
      {
         // For a clip starting at beat 4 with length 8, the line ends with "beats 4 to 12".
         dialog.addLine(clip.getName() + ", beats " + clip.getStart() + " to " + (clip.getStart() + clip.getLength()));
         dialog.addText("Name", save.getFileName(), save::setFileName);
         // The folder text is trimmed before it becomes a File.
         dialog.addText("Folder", save.getFolder().getPath(), text -> save.setFolder(new File(text.trim())));
         dialog.addCheck("Save devices", widget.getFlag(state, widget.getShouldSaveDevices().getId()),
                         value -> widget.applyFlag(state, widget.getShouldSaveDevices().getId(), value));
         // The error line appears only when the content is built after a failed save, because a
         // successful save sets the error back to null.
         if (problem[0] != null)
            dialog.addLine(problem[0]);
         dialog.addButton("Save", () ->
         {
            try
            {
               // When save() returns false, the save dialog's own error text is used; an
               // unchecked-wrapped I/O failure gives its cause's message instead.
               problem[0] = save.save() ? null : save.getError();
            }
            catch (final UncheckedIOException e)
            {
               problem[0] = e.getCause().getMessage();
            }
            // Success closes the dialog; a failure refreshes it instead, so it stays open with the
            // error shown.
            if (problem[0] == null)
               dialog.close();
            else
               dialog.refresh();
         });
         dialog.addButton("Cancel", dialog::close);
      });
   }
}
