/*
 * Exercises two dialog widgets through their state objects: the save-clip dialog's flags and
 * values, and the share dialog's settings field. The apply calls store a value and tell the
 * listeners registered for that id. The set calls store a value or unregister a listener without
 * telling anyone. The last test checks that a value of the wrong type for an id fails with a
 * ClassCastException.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class SaveAndShareDialogWidgetsTest
{
    /**
     * A minimal setting that is both a Binding and a ShareSetting.
     */
    static class Setting extends Binding implements ShareSetting
    {
    }

    @Test
    void theSaveClipDialogKeepsWhatItSavesAndTellsItsListeners()
    {
        SaveClipDialogWidget widget = SaveClipDialogWidget.INSTANCE;
        DialogState state = (DialogState) widget.createPanelState();
        state.setup(new DialogConfig("Save Clip"));
        assertEquals("Save Clip", state.getConfig().getTitle());

        List<Object> heard = new ArrayList<>();
        widget.setValue((WidgetState) state, 8683, heard::add);
        widget.applyFlag((PanelState) state, 8683, true);
        // Applying the same true a second time tells nobody, so the listener hears true only once.
        widget.applyFlag((PanelState) state, 8683, true);
        assertEquals(List.of(true), heard);
        assertTrue(widget.getFlag((SaveClipOrPresetDialog) state, 8683));

        // Written directly, without telling.
        widget.setFlag((ViewState) state, 8683, false);
        // After the silent write the flag reads back false, and the listener still has only its
        // one event.
        assertFalse(widget.getFlag((ViewState) state, 8683));
        assertEquals(1, heard.size());

        List<Object> observed = new ArrayList<>();
        widget.applyValue((ComponentState) state, 8786, observed::add);
        widget.applyOption((EnabledView) state, 8786, true);
        // False is recorded before the applied true, so the observer receives a false value in
        // addition to the one that was applied.
        assertEquals(List.of(false, true), observed);

        widget.applyFlag(state, 7693, true);
        assertTrue(widget.getFlag(state, 7693));
        assertEquals(0L, state.getHeight());

        widget.initItems();
        // initItems adds the should-save-devices widget to the dialog defaults, and the document
        // widget's getter returns one shared instance with its own id.
        assertTrue(DialogWidget.defaultItems.contains(widget.getShouldSaveDevices()));
        assertSame(widget.getDocumentToSaveWidget(), widget.getDocumentToSaveWidget());
        assertEquals(8784, widget.getDocumentToSaveWidget().getId());
    }

    @Test
    void anIdTheSaveClipDialogDoesNotHandleKeepsItsListenersOnTheState()
    {
        DialogState state = (DialogState) SaveClipDialogWidget.INSTANCE.createWidgetState();
        SaveClipDialogWidget.INSTANCE.setValue(state, 1234, value -> { });
        // An id the dialog does not handle is not refused: its listener stays registered on the
        // state under that id.
        assertEquals(1, state.getListenerCount(1234));
    }

    @Test
    void theShareDialogKeepsItsSettingsAndTellsItsListeners()
    {
        ShareDocumentDialogWidget widget = ShareDocumentDialogWidget.INSTANCE;
        WidgetState state = (WidgetState) widget.newHintView();
        assertSame(widget.getSettingsWidget(), widget.getSettingsWidget());
        int settings = widget.getSettingsWidget().getId();

        List<Object> heard = new ArrayList<>();
        ValueListener listener = heard::add;
        widget.applyFieldObject((LevelRef) state, settings, listener);
        Setting shared = new Setting();
        widget.applyFieldValue((LevelView) state, settings, shared);
        // Applying the value both stores it and tells the listener that applyFieldObject
        // registered.
        assertSame(shared, widget.getFieldValue((Binding) state, settings));
        assertEquals(List.of(shared), heard);

        // Set as the default: kept, not told.
        Setting other = new Setting();
        widget.setFieldValue((LevelRef) state, settings, other);
        assertSame(other, state.getSettings());
        assertEquals(1, heard.size());

        // setFieldObject removes the listener, bringing the count to zero; the same add and remove
        // also works when the state is passed as a Device.
        widget.setFieldObject((LevelRef) state, settings, listener);
        assertEquals(0, state.getSettingsListenerCount());
        widget.applyFieldObject((Device) state, settings, listener);
        assertEquals(1, state.getSettingsListenerCount());
        widget.setFieldObject((Device) state, settings, listener);
        assertEquals(0, state.getSettingsListenerCount());

        ClipLauncher launcher = new ClipLauncher();
        // An id other than the settings field also stores a ClipLauncher and returns it.
        widget.applyFieldValue(state, 0x1db5, launcher);
        assertSame(launcher, widget.getFieldValue(state, 0x1db5));
    }

    @Test
    void theShareDialogRefusesValuesOfTheWrongKind()
    {
        ShareDocumentDialogWidget widget = ShareDocumentDialogWidget.INSTANCE;
        WidgetState state = (WidgetState) widget.newHintView();
        // The same kind of object that one id accepts is refused under another.
        assertThrows(ClassCastException.class, () -> widget.applyFieldValue(state, 0x1dae, new ClipLauncher()));
        state.setSettings(new ShareSetting() { });
        assertThrows(ClassCastException.class, () -> widget.getFieldValue(state, 0x23f7));
    }
}
