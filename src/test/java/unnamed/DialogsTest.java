/*
 * Tests three dialogs. ClipSaveDialog trims and checks a file name before handing the file to its
 * DialogHost. A SaveClipOrPresetDialog subclass builds embed options from the counts in
 * EmbedStats. An EmbeddedFileDialogBase subclass keeps an entry list, a selection and change
 * notifications.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

class DialogsTest
{
    @Test
    void theClipSaveDialogSavesUnderAGoodNameAndRefusesAnEmptyOne()
    {
        List<File> saved = new ArrayList<>();
        SelectionInfo selection = new SelectionInfo() { };
        // The host checks it receives the same selection object and records every file it is asked
        // to save.
        DialogHost host = (file, what) -> { assertSame(selection, what); saved.add(file); };
        ClipSaveDialog dialog = ClipSaveDialog.create(host, new EditEvent(), new DialogSpec("Save Clip", "Groove", new File("Clips"), "clip"), selection);
        assertEquals("Save Clip", dialog.getRoot().getTitle());

        // The name is trimmed and joined with the spec's folder and "clip" extension: "  Groove 2
        // " becomes Clips/Groove 2.clip.
        dialog.setFileName("  Groove 2 ");
        assertTrue(dialog.save());
        assertEquals(List.of(new File("Clips", "Groove 2.clip")), saved);

        dialog.setFileName("   ");
        // A blank name makes save return false and set an error, and the host is not called again.
        assertFalse(dialog.save());
        assertNotNull(dialog.getError());
        assertEquals(1, saved.size());
    }

    static class PresetDialog extends SaveClipOrPresetDialog
    {
        PresetDialog()
        {
            // The subclass gives only the title and the "preset" prefix used for message keys such
            // as preset.file_type.
            setup(new DialogConfig("Save Preset"));
            addEmbedFilesOptions();
        }

        @Override
        protected String getFileTypePrefix()
        {
            return "preset";
        }
    }

    @Test
    void theSaveDialogOffersToEmbedOnlyTheKindsOfFilesThereAre()
    {
        Messages.put("preset.file_type", "preset");
        // {0} takes the external-file count and {1} the file type text.
        Messages.put("save_clip_or_preset_dialog.embed_external_files", "Embed {0} external files in the {1}");
        // The counts 0, 2, 1 give no project option and two options whose first label cites 2
        // external files; both start checked.
        EmbedStats.update(0, 2, 1);
        PresetDialog dialog = new PresetDialog();

        assertEquals(1, dialog.getOptions().size());
        EmbedOptions options = (EmbedOptions) ((EnabledSection) dialog.getOptions().get(0).getView()).getContent();
        assertEquals(2, options.getItems().size());
        assertEquals("Embed 2 external files in the preset", options.getItems().get(0).getLabel());
        assertFalse(dialog.isEmbedProject());
        assertTrue(dialog.isEmbedExternal() && dialog.isEmbedPackaged());
        options.getItems().get(1).setChecked(false);
        assertFalse(dialog.isEmbedPackaged());

        // With all counts zero no option section is added.
        EmbedStats.update(0, 0, 0);
        assertTrue(new PresetDialog().getOptions().isEmpty());
    }

    static class EmbeddedFilesDialog extends EmbeddedFileDialogBase
    {
        int rebuilds;

        @Override
        protected void rebuildEntries()
        {
            rebuilds++;
        }
    }

    @Test
    void theEmbeddedFileDialogListsAndSelectsEntries()
    {
        EmbeddedFilesDialog dialog = new EmbeddedFilesDialog();
        int[] changes = {0};
        dialog.addChangeListener(() -> changes[0]++);
        UUID kick = UUID.randomUUID();
        dialog.addEntry(0, kick);
        dialog.addEntry(1, UUID.randomUUID());
        dialog.selectEntry(kick);
        dialog.selectEntry(UUID.randomUUID());
        assertTrue(((FileEntry) dialog.getEntries().get(0)).isSelected());
        // The four calls raise three change events, and the entry for kick ends up selected.
        assertEquals(3, changes[0]);

        // Attaching null clears the entries; reloadEntries then calls rebuildEntries once and
        // resets the view root once.
        dialog.attach(null, true);
        assertTrue(dialog.getEntries().isEmpty());
        dialog.reloadEntries();
        assertEquals(1, dialog.rebuilds);
        assertEquals(1, dialog.getViewRoot().getResetCount());
        dialog.addListener((Consumer) value -> fail());
    }
}
