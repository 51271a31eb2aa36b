/*
 * Tests how DashboardButtonWidget sends listener calls by id. Id 8933 goes to a state's
 * window-listener count, whether it arrives through the generic attach/detach overloads or the
 * typed add/remove calls. Other ids fall through to the state's per-id listener count. Each test
 * makes a fresh ButtonWidgetState from the shared widget instance, so counts start at zero.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class DashboardButtonListenersTest
{
    private final DashboardButtonWidget type = DashboardButtonWidget.INSTANCE;

    @Test
    void windowListenersAreAddedAndRemovedById()
    {
        final ButtonWidgetState state = (ButtonWidgetState) type.createBinding();
        final List<Object> heard = new ArrayList<>();
        final ValueListener listener = heard::add;

        // The widget framework reaches a state through its generic overloads.
        type.attachListener(state, 8933, listener);
        assertEquals(1, state.getWindowListenerCount());
        final WindowObject window = new WindowObject();
        type.setBinding((com.drarovan.ramona.core.Device) state, 8933, window);
        assertSame(window, type.lookupBinding(state, 8933));
        // Setting the binding for 8933 both stores the window, so lookupBinding returns the same
        // object, and notifies the attached listener exactly once.
        assertEquals(1, heard.size());

        type.detachListener(state, 8933, listener);
        assertEquals(0, state.getWindowListenerCount());

        // Typed calls take the same ids.
        type.addListener(state, 7598, listener);
        // 7598 is added and removed at once, so only the 8933 add below can move the window count
        // to one.
        type.removeListener(state, 7598, listener);
        type.addListener(state, 8933, listener);
        assertEquals(1, state.getWindowListenerCount());
        type.removeListener(state, 8933, listener);
        assertEquals(0, state.getWindowListenerCount());
    }

    @Test
    void listenersOfOtherIdsAreKeptByTheBaseOnAddAndDroppedOnRemove()
    {
        final ButtonWidgetState state = (ButtonWidgetState) type.createBinding();
        final ValueListener listener = event -> { };
        type.addListener(state, 14, listener);
        assertEquals(1, state.getListenerCount(14));
        type.removeListener(state, 14, listener);
        assertEquals(0, state.getListenerCount(14));

        // The cast picks the generic overload, so id 14 is checked through both entry points and
        // lands in the same per-id count.
        type.attachListener((com.drarovan.ramona.core.Device) state, 14, listener);
        assertEquals(1, state.getListenerCount(14));
        type.detachListener((com.drarovan.ramona.core.Device) state, 14, listener);
        assertEquals(0, state.getListenerCount(14));
    }
}
