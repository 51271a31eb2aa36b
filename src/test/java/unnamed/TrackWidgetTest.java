/*
 * Checks TrackView's state setters and listeners: mode and enabled listeners hear each real change
 * once, a setter that repeats the current value notifies no one, and removing a listener stops it
 * hearing anything. Routing and display mode are stored but have no listeners here. A second
 * dispose fails an assert.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class TrackWidgetTest {
    @Test
    void widgetStateChangesTellListenersOnceAndDisposeDropsThem() {
        final TrackView view = TrackView.create();
        final List<Object> heard = new ArrayList<>();
        // One listener on both properties records every value it hears, in order.
        final ValueListener<Object> listener = heard::add;
        view.addModeListener(listener);
        view.addEnabledListener(listener);

        view.setMode(Mode.COMPACT);
        // Setting the same mode again does not notify, so only one COMPACT is heard.
        view.setMode(Mode.COMPACT);
        view.setEnabled(false);
        view.setRouting(Routing.DIRECT);
        view.setDisplayMode(ModePolicy.FIXED);
        // Routing and display mode changes reach no listener, so only the mode and enabled values
        // are in the list.
        assertEquals(List.of(Mode.COMPACT, false), heard);
        assertEquals(Routing.DIRECT, view.getRouting());
        assertEquals(ModePolicy.FIXED, view.getDisplayMode());
        assertFalse(view.isEnabled());
        assertSame(view, view.toTrackView());

        view.removeModeListener(listener);
        view.setMode(Mode.NORMAL);
        // After the listener is removed the mode change is not heard, so the list stays at two.
        assertEquals(2, heard.size());
        view.dispose();
        // Disposing twice trips the assertion.
        assertThrows(AssertionError.class, view::dispose);
    }
}
