/*
 * Tests a parameter view that holds several double values, each with its own listeners, and tells
 * a value's listeners only when a set actually changes that value.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class ObservableDoubleStateTest
{
    @Test
    void eachValueIsToldToItsOwnListenersOnlyOnARealChange()
    {
        final ParameterView view = new ParameterView();
        final List<Object> primary = new ArrayList<>();
        final List<Object> quaternary = new ArrayList<>();
        view.addPrimaryListener(primary::add);
        view.addQuaternaryListener(quaternary::add);

        view.setPrimaryValue(0.5);
        // Setting the same value again adds no notification, so primary has one entry and
        // quaternary none.
        view.setPrimaryValue(0.5);
        assertEquals(0.5, view.getPrimaryValue());
        assertEquals(1, primary.size());
        assertTrue(quaternary.isEmpty());

        view.setQuaternaryValue(-3.0);
        assertEquals(1, quaternary.size());
        assertSame(view, view.asParameter());
        assertSame(MeterPanelItemWidget.INSTANCE, view.getModelObjectType());

        // After dispose the view can no longer be read.
        view.dispose();
        assertFalse(view.canRead());
    }
}
