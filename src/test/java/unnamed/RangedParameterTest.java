/*
 * Checks RangedParameter's setter contract. The new value is stored before onValueChanged receives
 * the old one, and listeners get the new value. A value that does not change notifies nobody, and
 * any use after dispose fails an assertion.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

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
                // getValue already returns 42 inside the hook, which shows the value is stored
                // before the callback.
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
    void equalValueAndRemovedListenerTellNothing()
    {
        RangedParameter parameter = new RangedParameter();
        List<Object> heard = new ArrayList<>();
        ValueListener listener = heard::add;
        parameter.addListener(listener);
        // Starting from 0, setting 0 changes nothing; the three sets together produce one
        // notification, carrying 100.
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
        // A second dispose, and any listener added after dispose, trips the assertion check.
        assertThrows(AssertionError.class, parameter::dispose);
        assertThrows(AssertionError.class, () -> parameter.addListener(value -> { }));
    }
}
