/*
 * Drives an edit-mode tool by mode ordinal and checks that its listeners hear each real change as
 * an ordinal.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class EditModeToolTest
{
    @Test
    void modeChangesByOrdinalAndListenersHearTheNewMode()
    {
        EditModeTool tool = EditModeTool.create(EditMode.OBJECT_SELECTION);
        List<Object> heard = new ArrayList<>();
        tool.addModeListener(heard::add);
        assertTrue(tool.isInitialized());
        assertEquals(tool.getObjectSelectionOrdinal(), tool.getMode());

        tool.setMode(tool.getEraseOrdinal());
        // Setting the mode that is already in force is not reported, so the listener hears ERASE
        // only once.
        tool.setMode(tool.getEraseOrdinal());
        tool.setMode(tool.getCutOrdinal());

        assertEquals(EditMode.CUT, tool.getEditMode());
        assertEquals(List.of(EditMode.ERASE.ordinal(), EditMode.CUT.ordinal()), heard);
        assertTrue(tool.canStart(null) && tool.canHandle(null));
        // One past the last ordinal is out of range and throws rather than being ignored.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> tool.setMode(EditMode.values().length));
    }
}
