/*
 * Builds a window group over three page slots from a hosting context and checks its windows,
 * display bindings, page selection, popup placement and saved state. Each test starts from a fresh
 * application with preferences and an open project. The group adds one page-event listener on
 * creation and removes it on dispose. Page preferences saved into the application come back when a
 * new group is created.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.prefs.PagePrefs;
import com.drarovan.flt.prefs.SlotPrefs;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WindowGroupTest
{
    private Application app;
    private HostingContext context;

    @BeforeEach
    void openProject()
    {
        app = Application.create();
        // Runs the two named start steps so every test starts from a newly opened project.
        StartSteps.run(app, "createPreferences", "openProject");
        // The context lists three slots, and the group makes one window per slot.
        context = new HostingContext(7, List.of(new SlotDescription("Arrange"), new SlotDescription("Mix"), new SlotDescription("Edit")));
    }

    @SuppressWarnings("unchecked")
    private static List<WindowObject> windows(SlotListView group)
    {
        // The group's children are its windows, which is why the cast is unchecked.
        return (List<WindowObject>) group.getChildren();
    }

    @Test
    void windowGroupBindsOneWindowPerSlotAndFollowsTheSelectedPage()
    {
        final int listeners = app.getPageEvents().getListenerCount();
        final SlotListView group = SlotListView.create(context);
        // Two displays: slots 0, 1 and 2 bind to displays 0, 1 and 1.
        assertEquals(3, group.getChildCount());
        assertEquals(0, windows(group).get(0).getBinding().getIndex());
        assertEquals(1, windows(group).get(2).getBinding().getIndex());
        // Creating the group registered exactly one page-event listener.
        assertEquals(listeners + 1, app.getPageEvents().getListenerCount());

        group.activate(true);
        // Activation selects the first window and makes every window active.
        assertTrue(windows(group).get(0).selected);
        assertTrue(windows(group).stream().allMatch(WindowObject::isActive));

        final PageSlot arrange = new PageSlot("Arrange");
        final PageSlot mix = new PageSlot("Mix");
        app.getSlots().clear();
        app.getSlots().add(arrange);
        app.getSlots().add(mix);
        // Replaces the application's slots so that selection works on two known pages.
        group.selectSlot(0, true);
        assertSame(arrange, group.getValue());
        assertSame(arrange, app.getCurrentSlot());
        // Selecting a page focuses its handle once.
        assertEquals(1, arrange.getHandle().getFocusCount());
        // Leaving a page detaches its document; coming back reattaches it.
        group.selectNext();
        assertSame(mix, group.getValue());
        assertFalse(arrange.getHandle().isAttached());
        group.selectPrevious();
        assertTrue(arrange.getHandle().isAttached());
        assertFalse(mix.getHandle().isAttached());

        // The popup opens centred over the display of a window, at the height asked.
        group.showPopup();
        // A request for window 0's display at height 10 yields x 640 and y 10.
        final com.drarovan.base.geom.Point at = new SlotCoordinateMapper(group).computeLocation(new PopupRequest(windows(group).get(0).getBinding(), 10L));
        assertEquals(640L, at.getX());
        assertEquals(10L, at.getY());

        group.dispose();
        // Dispose removed the listener added on creation.
        assertEquals(listeners, app.getPageEvents().getListenerCount());
    }

    @Test
    void savedWindowsComeBackOnTheirDisplays()
    {
        final SlotListView group = SlotListView.create(context);
        windows(group).get(0).setPosition(new WindowPosition(30, 40));
        windows(group).get(2).setMinimized(true);
        final PagePrefs saved = group.saveState();
        assertEquals(3, saved.getSlotCount());
        // The saved state goes into the preferences, where the next create reads it back.
        app.getPreferences().setPagePrefs(saved);
        group.dispose();

        final SlotListView restored = SlotListView.create(context);
        assertEquals(30, windows(restored).get(0).getPosition().getX());
        assertTrue(windows(restored).get(2).isMinimized());
        // The restored window keeps its display binding as well as its position and minimized
        // flag.
        assertEquals(1, windows(restored).get(2).getBinding().getIndex());
        restored.dispose();
    }
}
