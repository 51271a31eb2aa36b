/*
 * Drives the float window module's command and setting ids against a window binding that the
 * module creates. One test binds a counting action as the quit action and invokes the fifteen
 * commands 8710 to 8724. It checks the order in which the window records them, that the quit
 * action ran once and that fullscreen ended up on. The other test stores a slot list view as the
 * window group and an int as the screen, then checks the type and id checks.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.ramona.core.Binding;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class FloatWindowCommandsTest
{
    /**
     * A bound action that counts its runs, so a test can tell whether a command invoked it; being
     * a Binding lets the module store it.
     */
    static class CountingAction extends Binding implements ActionBinding, Runnable
    {
        int runs;

        public void run()
        {
            runs++;
        }
    }

    @Test
    void theFifteenCommandsRunTheWindowsBoundActions()
    {
        final FloatWindowModule module = FloatWindowModule.INSTANCE;
        final WindowObject window = (WindowObject) module.createBinding();
        final CountingAction quit = new CountingAction();
        module.setBinding(window, module.getQuitAction().getId(), quit);
        // The quit action's id and 8700 name the same slot, so an action set through one is read
        // back through the other.
        assertSame(quit, module.getBinding(window, 8700));

        // Every command returns null; 8714 is the fifth command, quit, so the counting action runs
        // exactly once.
        for (int command = 8710; command <= 8724; ++command)
            assertNull(module.invoke(window, command, new ArrayList()));
        assertEquals(List.of("newDocument", "open", "close", "connectRemote", "quit", "showPreferences", "showConsole",
                             "toggleFullscreen", "showPackageManager", "showDspGraph", "showControlSurfaceGuide",
                             "showApiReference", "showOnlineSupport", "showQuestionsAndAnswers", "openUpgradeUrl"),
                     window.getCommands());
        assertEquals(1, quit.runs);
        // 8717, toggleFullscreen, ran once, leaving the window fullscreen.
        assertTrue(window.isFullscreen());
        assertEquals(8714, module.getQuitCommand().getId());
    }

    @Test
    void theWindowGroupAndScreenAreSettingsOfTheWindowAndUnknownIdsAreRejected()
    {
        // Runs only the start steps that create the preferences and open a project before the
        // window's settings are touched.
        StartSteps.run(com.drarovan.flt.app.Application.create(), "createPreferences", "openProject");
        final FloatWindowModule module = FloatWindowModule.INSTANCE;
        final WindowObject window = (WindowObject) module.createBinding();
        final SlotListView group = SlotListView.create(new HostingContext(1, List.of(new SlotDescription("Arrange"))));
        module.setBinding(window, 8693, group);
        module.setInt(window, 8694, -2);
        assertSame(group, module.getBinding((Binding) window, 8693));
        assertEquals(-2, module.getInt((Binding) window, 8694));
        // 8693 takes only a slot list view, so an action given in its place throws
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> module.setBinding(window, 8693, new CountingAction()));
        // An id the module does not know throws instead of being ignored.
        assertThrows(IllegalArgumentException.class, () -> module.invoke(window, 9999, new ArrayList()));
        group.dispose();
    }
}
