/*
 * Tests the Scheduler, which queues work posted on the UI thread and runs it in a later EventQueue
 * turn. Each test posts work, often inside invokeAndWait, then calls flushUiThread so the queued
 * run happens before asserting. The tests cover the order of call, redraw and refresh items, a
 * throwing task leaving later tasks for another run, and AssetManager loading through the
 * scheduler. They also cover DeviceSwitcher stepping, ChildRunnable's session and child checks,
 * and an uncaught thread fault reaching CrashReporter once the "installServices" start step has
 * run.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.flt.app.Application;

import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class DeferredTasksTest
{
    /** Runs what the UI thread has queued. */
    static void flushUiThread() throws Exception
    {
        // An empty invokeAndWait returns only after every event queued before it has been
        // dispatched, so any run the scheduler queued earlier has finished; a run that queues yet
        // another event needs a second flush.
        EventQueue.invokeAndWait(() -> { });
    }

    @Test
    void postedWorkRunsOnTheUiThreadAfterTheWorkThatPostedIt() throws Exception
    {
        Application app = Application.create();
        // Only the named start step is run; the scheduler taken from the app comes from it.
        StartSteps.run(app, "installServices");
        Scheduler scheduler = app.getScheduler();
        List<String> done = new ArrayList<>();
        ScheduledItem item = new ScheduledItem()
        {
            @Override
            public void call() { done.add("call on " + (EventQueue.isDispatchThread() ? "UI" : "other")); }

            @Override
            public void redraw() { done.add("redraw"); }
        };
        // refreshed stores the two flags DeferredRefresh passes to its callback: index 0 for
        // layout, index 1 for repaint.
        boolean[] refreshed = new boolean[2];
        EventQueue.invokeAndWait(() -> {
            scheduler.scheduleCall(item);
            scheduler.scheduleRedraw(item);
            scheduler.post(new DeferredRefresh(() -> (layout, repaint) -> { refreshed[0] = layout; refreshed[1] = repaint; }));
            // Inside the UI turn all three items are only queued, with nothing run yet, so posting
            // never runs work inline.
            assertEquals(3, scheduler.getPendingCount());
            assertTrue(done.isEmpty());
        });
        flushUiThread();
        // After one flush the call has run on the UI thread before the redraw, the refresh got
        // true for both flags, and the queue is empty.
        assertEquals(List.of("call on UI", "redraw"), done);
        assertArrayEquals(new boolean[] {true, true}, refreshed);
        assertEquals(0, scheduler.getPendingCount());
    }

    @Test
    void aTaskThatThrowsLeavesTheTasksAfterItToTheNextRun() throws Exception
    {
        Scheduler scheduler = new Scheduler();
        List<String> done = new ArrayList<>();
        EventQueue.invokeAndWait(() -> {
            scheduler.post(() -> { throw new IllegalStateException("a folder went while it was searched"); });
            scheduler.post(() -> done.add("search"));
        });
        // The first run stops at the throwing task; the second flush runs the search task that was
        // left queued.
        flushUiThread();
        flushUiThread();
        assertEquals(List.of("search"), done);
        // A post from the test thread, outside invokeAndWait, is also run by the next flush.
        scheduler.post(() -> done.add("next"));
        flushUiThread();
        assertEquals(List.of("search", "next"), done);
    }

    @Test
    void assetsLoadAndUnloadThroughDeferredTasks() throws Exception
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
        // The second request for the same asset does not load it again, which is why the log holds
        // a single "load".
        assets.requestLoad(sample);
        flushUiThread();
        assertTrue(assets.isLoaded(sample));
        assets.requestUnload(sample);
        flushUiThread();
        assertFalse(assets.isLoaded(sample));
        assertEquals(List.of("load", "unload"), log);
    }

    @Test
    void nextItemStepsFourEntriesForwardAndTellsTheListeners() throws Exception
    {
        DeviceSwitcherList list = new DeviceSwitcherList();
        List<DeviceLike> devices = new ArrayList<>();
        for (int i = 0; i < 8; i++)
        {
            ParamSource2 source = new ParamSource2() { };
            DeviceLike device = () -> source;
            devices.add(device);
            // Eight sources, each with its own device, give list entries 0 to 7.
            list.add(source, device);
        }
        DeviceSwitcher switcher = new DeviceSwitcher(list);
        List<Object> heard = new ArrayList<>();
        switcher.getSelection().addListener(heard::add);
        switcher.getSelection().setValue(devices.get(2));
        Scheduler scheduler = new Scheduler();

        // From entry 2, selectNext moves four entries to entry 6, and the selection listener hears
        // that device once.
        switcher.selectNext(scheduler);
        flushUiThread();
        assertSame(devices.get(6), switcher.getSelection().getValue());
        assertEquals(List.of(devices.get(6)), heard);

        // Past the end of the list there is no device: the selection stays.
        switcher.selectNext(scheduler);
        flushUiThread();
        assertSame(devices.get(6), switcher.getSelection().getValue());
        // 6 + 4 = 10 is past entry 7, so nothing is set and the listener count stays at one.
        assertEquals(1, heard.size());
    }

    @Test
    void aChildTaskNeedsAnActiveSessionAndAValidChild()
    {
        SearchSessionState state = new SearchSessionState();
        // The active session flag is static, so the finally block below sets it back to false for
        // other tests.
        Session.setActive(false);
        assertThrows(AssertionError.class, () -> new ChildRunnable(state) { @Override public void run() { } });
        Session.setActive(true);
        try
        {
            assertSame(state, new ChildRunnable(state) { @Override public void run() { } }.getChild());
            // Once the state is disposed, a new ChildRunnable on it fails just as with no active
            // session.
            state.dispose();
            assertThrows(AssertionError.class, () -> new ChildRunnable(state) { @Override public void run() { } });
        }
        finally
        {
            Session.setActive(false);
        }
    }

    @Test
    void aFaultNoPartCatchesReachesTheCrashReporter() throws Exception
    {
        StartSteps.run(Application.create(), "installServices");
        int before = CrashReporter.getRequestCount();
        // The thread's exception is never caught. join waits until the thread has ended, so the
        // report count has risen by one, and the new report names the thread, before the asserts
        // read them.
        Thread faulty = new Thread(() -> { throw new IllegalStateException("the engine stopped"); }, "Engine");
        faulty.start();
        faulty.join();
        assertEquals(before + 1, CrashReporter.getRequestCount());
        assertTrue(CrashReporter.getReports().get(before).startsWith("Crash report from thread Engine"));
    }
}
