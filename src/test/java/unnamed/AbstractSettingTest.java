/*
 * Checks a toolbar toggle. Its selected and name listeners receive the child reference with the
 * new and old values, and only on a real change. The name rejects null, removing a kind listener
 * that was never added fails, and core returns the toggle itself.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.ramona.core.ChildRef;
import com.drarovan.ramona.core.UndoRecorder;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class AbstractSettingTest
{
   @Test
   void aToggleSettingRecordsItsChangesAndTellsItsListeners()
   {
      final ToggleButton toggle = new ToggleButton();
      final List<String> heard = new ArrayList<>();
      // The listener reads the changed setting's name through the reference, which is why each
      // entry starts with "selected".
      toggle.addSelectedListener((ValueChangeListener<Object>) (ref, newValue, oldValue) ->
         heard.add(((ChildRef) ref).getSetting().getName() + ": " + oldValue + " -> " + newValue));
      toggle.addNameListener((ValueChangeListener<Object>) (ref, newValue, oldValue) ->
         heard.add("name: " + oldValue + " -> " + newValue));

      // Made only to show that its history stays empty after the toggle's edits.
      final TrackDocument document = new TrackDocument(1);
      toggle.setSelected(true);
      toggle.setName("Metronome");
      // Selecting again changes nothing, so no third entry is added.
      toggle.setSelected(true);
      assertTrue(toggle.isSelected());
      assertEquals("Metronome", toggle.getName());
      assertEquals(List.of("selected: false -> true", "name:  -> Metronome"), heard);
      // A toolbar toggle belongs to no document: its edits are not in the document's history.
      assertNull(UndoRecorder.current(toggle));
      assertFalse(document.getUndoRecorder().canUndo());

      assertThrows(AssertionError.class, () -> toggle.setName(null));
      assertThrows(AssertionError.class, () -> toggle.removeKindListener(event -> { }));
      assertSame(toggle, toggle.core());
   }
}
