/*
 * Checks that a ZoomWidget keeps its zoom length and its enabled flag apart: length changes reach
 * only range listeners and enabled changes only plain listeners. It also checks that a repeated
 * value is not reported twice, that the raw setter tells nobody, and that dispose shuts off
 * registration.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class ZoomWidgetTest
{
    @Test
    void zoomLengthAndEnabledChangeAndTellTheirOwnListeners()
    {
        ZoomWidget zoom = new ZoomWidget();
        assertEquals(600L, zoom.getZoomLength());
        assertFalse(zoom.isEnabled());
        List<Object> ranges = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        // Kept in a variable because removeRangeListener needs this same object, and a second
        // ranges::add expression need not give one equal to it.
        ValueListener<Object> rangeListener = ranges::add;
        zoom.addRangeListener(rangeListener);
        zoom.addListener(values::add);

        zoom.setZoomLength(1200L);
        // Setting 1200 a second time is expected to add nothing, so ranges ends with one entry and
        // not two.
        zoom.setZoomLength(1200L);
        zoom.setEnabled(true);

        assertEquals(1200L, zoom.getZoomLength());
        assertTrue(zoom.isEnabled());
        assertEquals(List.of(1200L), ranges);
        assertEquals(List.of(true), values);
        assertSame(ZoomWidgetType.INSTANCE.getRangeKind(), zoom.createRangeView().getSetting());

        zoom.removeRangeListener(rangeListener);
        zoom.setZoomLength(300L);
        assertEquals(List.of(1200L), ranges);
    }

    @Test
    void rawEnabledTellsNobodyAndADisposedWidgetTakesNoListener()
    {
        ZoomWidget zoom = new ZoomWidget();
        List<Object> values = new ArrayList<>();
        zoom.addListener(values::add);
        zoom.setEnabledRaw(true);
        assertTrue(zoom.isEnabled());
        assertTrue(values.isEmpty());

        zoom.dispose();
        // After dispose, registering a listener is expected to fail with an AssertionError rather
        // than be ignored.
        assertThrows(AssertionError.class, () -> zoom.addRangeListener(values::add));
    }
}
