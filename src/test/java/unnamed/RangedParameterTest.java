package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.ramona.core.UndoRecorder;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class RangedParameterTest
{
    @Test
    void setterStoresAndTellsListeners()
    {
        List<Integer> oldValues = new ArrayList<>();
        RangedParameter parameter = new RangedParameter()
        {
            @Override
            protected void onValueChanged(int oldValue)
            {
                assertEquals(42, getValue());
                oldValues.add(oldValue);
            }
        };
        List<Object> heard = new ArrayList<>();
        parameter.addListener(heard::add);

        parameter.setValue(42);

        assertEquals(42, parameter.getValue());
        assertEquals(List.of(0), oldValues);
        assertEquals(List.of(42), heard);
    }

    @Test
    void undoAndRedoPutTheValueBack()
    {
        TrackDocument document = new TrackDocument(1);
        UndoRecorder recorder = document.getUndoRecorder();
        RangedParameter parameter = new RangedParameter();
        parameter.setParent(null, document);
        parameter.setValue(10);
        parameter.setValue(20);
        recorder.undo();
        assertEquals(10, parameter.getValue());
        recorder.undo();
        assertEquals(0, parameter.getValue());
        assertFalse(recorder.canUndo());
        recorder.redo();
        assertEquals(10, parameter.getValue());
        parameter.setValue(30);
        assertFalse(recorder.canRedo());
        recorder.undo();
        assertEquals(10, parameter.getValue());
    }

    @Test
    void valuesClampToPlusMinusHundred()
    {
        RangedParameter parameter = new RangedParameter();
        parameter.setValue(150);
        assertEquals(100, parameter.getValue());
        parameter.setValue(-250);
        assertEquals(-100, parameter.getValue());
        parameter.setValue(-7);
        assertEquals(-7, parameter.getValue());
    }

    @Test
    void aValueClampedToTheOneItHasRecordsNothing()
    {
        TrackDocument document = new TrackDocument(1);
        UndoRecorder recorder = document.getUndoRecorder();
        RangedParameter parameter = new RangedParameter();
        parameter.setParent(null, document);
        parameter.setValue(300);
        parameter.setValue(150);
        recorder.undo();
        assertEquals(0, parameter.getValue());
        assertFalse(recorder.canUndo());
    }

    @Test
    void equalValueAndRemovedListenerTellNothing()
    {
        RangedParameter parameter = new RangedParameter();
        List<Object> heard = new ArrayList<>();
        ValueListener listener = heard::add;
        parameter.addListener(listener);
        parameter.setValue(0);
        parameter.setValue(120);
        parameter.setValue(100);
        assertEquals(List.of(100), heard);
        parameter.removeListener(listener);
        parameter.setValue(5);
        assertEquals(List.of(100), heard);
    }

    @Test
    void disposingTwiceFailsTheCheck()
    {
        RangedParameter parameter = new RangedParameter();
        parameter.dispose();
        assertThrows(AssertionError.class, parameter::dispose);
        assertThrows(AssertionError.class, () -> parameter.addListener(value -> { }));
    }
}
