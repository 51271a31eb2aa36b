package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class DeferredTasksTest
{
    @Test
    void scheduledWorkRunsOnlyWhenTheSchedulerRuns()
    {
        Scheduler scheduler = new Scheduler();
        List<String> done = new ArrayList<>();
        ScheduledItem item = new ScheduledItem()
        {
            @Override
            public void call() { done.add("call"); }

            @Override
            public void redraw() { done.add("redraw"); }
        };
        scheduler.scheduleCall(item);
        scheduler.scheduleRedraw(item);
        boolean[] refreshed = new boolean[2];
        scheduler.post(new DeferredRefresh(() -> (layout, repaint) -> { refreshed[0] = layout; refreshed[1] = repaint; }));
        assertTrue(done.isEmpty());

        assertEquals(3, scheduler.runPending());
        assertEquals(List.of("call", "redraw"), done);
        assertArrayEquals(new boolean[] {true, true}, refreshed);
        assertEquals(0, scheduler.getPendingCount());
    }

    @Test
    void assetsLoadAndUnloadThroughDeferredTasks()
    {
        Scheduler scheduler = new Scheduler();
        AssetManager assets = new AssetManager(scheduler);
        List<String> log = new ArrayList<>();
        Asset sample = new Asset()
        {
            @Override
            public void load() { log.add("load"); }

            @Override
            public void unload() { log.add("unload"); }
        };
        assets.requestLoad(sample);
        assets.requestLoad(sample);
        assertFalse(assets.isLoaded(sample));
        scheduler.runPending();
        assertTrue(assets.isLoaded(sample));
        assets.requestUnload(sample);
        scheduler.runPending();
        assertFalse(assets.isLoaded(sample));
        assertEquals(List.of("load", "unload"), log);
    }

    @Test
    void nextItemStepsFourEntriesForwardAndTellsTheListeners()
    {
        DeviceSwitcherList list = new DeviceSwitcherList();
        List<DeviceLike> devices = new ArrayList<>();
        for (int i = 0; i < 8; i++)
        {
            ParamSource2 source = new ParamSource2() { };
            DeviceLike device = () -> source;
            devices.add(device);
            list.add(source, device);
        }
        DeviceSwitcher switcher = new DeviceSwitcher(list);
        List<Object> heard = new ArrayList<>();
        switcher.getSelection().addListener(heard::add);
        switcher.getSelection().setValue(devices.get(2));
        Scheduler scheduler = new Scheduler();

        switcher.selectNext(scheduler);
        assertSame(devices.get(2), switcher.getSelection().getValue());
        scheduler.runPending();
        assertSame(devices.get(6), switcher.getSelection().getValue());
        assertEquals(List.of(devices.get(6)), heard);

        // Past the end of the list there is no device: the selection stays.
        switcher.selectNext(scheduler);
        scheduler.runPending();
        assertSame(devices.get(6), switcher.getSelection().getValue());
        assertEquals(1, heard.size());
    }

    @Test
    void aChildTaskNeedsAnActiveSessionAndAValidChild()
    {
        SearchSessionState state = new SearchSessionState();
        Session.setActive(false);
        assertThrows(AssertionError.class, () -> new ChildRunnable(state) { @Override public void run() { } });
        Session.setActive(true);
        try
        {
            assertSame(state, new ChildRunnable(state) { @Override public void run() { } }.getChild());
            state.dispose();
            assertThrows(AssertionError.class, () -> new ChildRunnable(state) { @Override public void run() { } });
        }
        finally
        {
            Session.setActive(false);
        }
    }

    @Test
    void aLoggedMessageAsksTheCrashReporterForAReport()
    {
        LogManager log = new LogManager();
        log.addCrashReportHandler("crash report");
        int before = CrashReporter.getRequestCount();

        assertFalse(log.log("engine.crash", "Engine", LogLevel.MAJOR, "the engine stopped", new Throwable().getStackTrace()));
        assertEquals(before + 1, CrashReporter.getRequestCount());
    }
}
