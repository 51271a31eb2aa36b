/*
 * Drives a value-drag action by hand over a knob that plays owner, parameter and value handle at
 * once, and checks how drag distance turns into value changes. beginDrag opens an edit, and each
 * updateDrag moves the value and refreshes the owner. endDrag closes the edit and reports whether
 * anything changed. A non-zero step size sets the scale; otherwise the range or a fixed step does.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.flt.document.core.iface.ParameterAdapter;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class ValueDragActionTest
{
    // A knob over one parameter value, recording the edits and refreshes a drag makes.
    static class Knob implements DragOwner, DragParameter, ValueHandle
    {
        /**
         * Records begin, refresh and end in call order so the test can check that one edit
         * brackets the refreshes.
         */
        final List<String> calls = new ArrayList<>();
        double value = 10.0;
        Object settings;
        /**
         * Returned through getMode; when true, a rightward drag raises the value, as the second
         * test shows.
         */
        boolean inverted;

        @Override
        public DragParameter getParam()
        {
            return this;
        }

        @Override
        public DragMode getMode()
        {
            return () -> inverted;
        }

        @Override
        public void refresh()
        {
            calls.add("refresh");
        }

        @Override
        public Object getAdapter(Class type)
        {
            // Whatever type is asked for, the adapter chain leads back to this knob as its value
            // handle.
            ValueHandleSource source = () -> this;
            ParameterAdapter adapter = () -> source;
            return adapter;
        }

        @Override
        public Object getSettings()
        {
            return settings;
        }

        @Override
        public void beginEdit(ValueHandle handle)
        {
            calls.add("begin");
        }

        @Override
        public void endEdit(ValueHandle handle)
        {
            calls.add("end");
        }

        @Override
        public double getValue(DragParameter parameter)
        {
            return value;
        }

        @Override
        public void setValue(DragParameter parameter, double newValue)
        {
            value = newValue;
        }
    }

    static StepParam steps(double stepSize, double range)
    {
        return new StepParam()
        {
            @Override
            public double getStepSize()
            {
                return stepSize;
            }

            @Override
            public double getRange()
            {
                return range;
            }
        };
    }

    @Test
    void draggingMovesTheValueByStepsFromWhereItStarted()
    {
        Knob knob = new Knob();
        // The settings carry the step size and range the drag reads: 0.25 per step here.
        knob.settings = steps(0.25, 200.0);
        ValueDragAction drag = new ValueDragAction(knob, knob);

        drag.beginDrag(new DragBeginEvent());
        drag.updateDrag(new DragUpdateEvent(0.0, -2.0));
        // The vertical moves add up to -1, one unit up, which raises the value one step: 10 + 0.25
        // = 10.25.
        drag.updateDrag(new DragUpdateEvent(0.0, 1.0));

        assertEquals(10.25, knob.value, 1e-9);
        assertEquals(DragResult.HAD_ACTION, drag.endDrag(new DragEndEvent(3.0)));
        // Each update gave one refresh, and all of them sit inside the begin and end of a single
        // edit.
        assertEquals(List.of("begin", "refresh", "refresh", "end"), knob.calls);
        assertTrue(drag.isRelative() && drag.isRepeatable());
    }

    @Test
    void scaleFallsBackToTheRangeOrAFixedStepAndInvertedModeFollowsUp()
    {
        Knob ranged = new Knob();
        ranged.settings = steps(0.0, 200.0);
        ValueDragAction drag = new ValueDragAction(ranged, ranged);
        drag.beginDrag(new DragBeginEvent());
        // With a zero step size the range gives the scale: a one-unit move up adds 1.0, from 10 to
        // 11.
        drag.updateDrag(new DragUpdateEvent(0.0, -1.0));
        assertEquals(11.0, ranged.value, 1e-9);

        Knob plain = new Knob();
        plain.inverted = true;
        ValueDragAction inverted = new ValueDragAction(plain, plain);
        // An update before beginDrag changes nothing.
        inverted.updateDrag(new DragUpdateEvent(4.0, 0.0));
        assertEquals(10.0, plain.value, 1e-9);
        inverted.beginDrag(new DragBeginEvent());
        // With no settings at all, a 4-unit move adds 0.2, that is 0.05 per unit, and in inverted
        // mode the rightward move raises the value.
        inverted.updateDrag(new DragUpdateEvent(4.0, 0.0));
        assertEquals(10.2, plain.value, 1e-9);
        // An end event of 0.0 reports no action, where 3.0 in the first test reported one.
        assertEquals(DragResult.HAD_NO_ACTION, inverted.endDrag(new DragEndEvent(0.0)));
    }
}
