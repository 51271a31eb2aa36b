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
      toggle.addSelectedListener((ValueChangeListener<Object>) (ref, newValue, oldValue) ->
         heard.add(((ChildRef) ref).getSetting().getName() + ": " + oldValue + " -> " + newValue));
      toggle.addNameListener((ValueChangeListener<Object>) (ref, newValue, oldValue) ->
         heard.add("name: " + oldValue + " -> " + newValue));

      final UndoRecorder recorder = new UndoRecorder();
      UndoRecorder.setCurrent(recorder);
      try
      {
         toggle.setSelected(true);
         toggle.setName("Metronome");
         toggle.setSelected(true);
      }
      finally
      {
         UndoRecorder.setCurrent(null);
      }
      assertNull(UndoRecorder.current(toggle));
      assertTrue(toggle.isSelected());
      assertEquals("Metronome", toggle.getName());
      assertEquals(List.of("selected: false -> true", "name:  -> Metronome"), heard);
      // Each setter records one step, even when the value does not change.
      assertEquals(3, recorder.getSteps().size());
      assertEquals(Boolean.TRUE, recorder.getSteps().get(0).get(0)[1]);
      assertEquals("Metronome", recorder.getSteps().get(1).get(0)[1]);

      assertThrows(AssertionError.class, () -> toggle.setName(null));
      assertThrows(AssertionError.class, () -> toggle.removeKindListener(event -> { }));
      assertSame(toggle, toggle.core());
   }
}
