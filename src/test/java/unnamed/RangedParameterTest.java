package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.ramona.core.PropertyEvent;
import com.drarovan.ramona.core.UndoRecorder;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class RangedParameterTest
{
    @AfterEach
    void noRecorder()
    {
        UndoRecorder.setCurrent(null);
    }

    @Test
    void setterRecordsForUndoStoresAndTellsListeners()
    {
        UndoRecorder recorder = new UndoRecorder();
        UndoRecorder.setCurrent(recorder);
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
        assertEquals(1, recorder.getSteps().size());
        Object[] change = recorder.getSteps().get(0).get(0);
        assertSame(parameter, ((PropertyEvent)change[0]).getOwner());
        assertSame(RangedParameterType.INSTANCE.getValueProperty(), ((PropertyEvent)change[0]).getSetting());
        assertEquals(42, change[1]);
    }

    @Test
    void undoAndRedoPutTheValueBack()
    {
        UndoRecorder recorder = new UndoRecorder();
        UndoRecorder.setCurrent(recorder);
        RangedParameter parameter = new RangedParameter();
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
    void recorderKeepsTheRequestedValueBeforeClamping()
    {
        UndoRecorder recorder = new UndoRecorder();
        UndoRecorder.setCurrent(recorder);
        RangedParameter parameter = new RangedParameter();
        parameter.setValue(300);
        parameter.setValue(-300);
        assertEquals(2, recorder.getSteps().size());
        assertEquals(300, recorder.getSteps().get(0).get(0)[1]);
        assertEquals(-100, parameter.getValue());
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
