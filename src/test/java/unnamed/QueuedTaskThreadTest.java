/*
 * Checks QueuedTaskThread's queue order and its stop and error behaviour. Tasks posted before
 * start wait until start. postAtFront places a task ahead of those already queued, so two front
 * posts run in reverse order, and a task added by scheduleTask from a running task runs ahead of
 * both. requestStop lets the tasks queued before it finish and drops those posted after it.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.Test;

class QueuedTaskThreadTest
{
    @Test
    void runsQueuedTasksInOrderUntilStopped()
    {
        List<String> ran = new CopyOnWriteArrayList<>();
        QueuedTaskThread worker = new QueuedTaskThread("worker");
        worker.post(() -> {
            ran.add("first");
            // isOwnerThread is true on the worker here and false on the posting thread below.
            assertTrue(worker.isOwnerThread());
            worker.scheduleTask(() -> ran.add("scheduled"));
            worker.postAtFront(() -> ran.add("front1"));
            worker.postAtFront(() -> ran.add("front2"));
        });
        worker.post(() -> ran.add("second"));
        worker.requestStop();
        worker.post(() -> ran.add("after stop"));
        assertFalse(worker.isOwnerThread());

        worker.start();
        worker.awaitTermination();

        assertEquals(List.of("first", "scheduled", "front2", "front1", "second"), ran);
    }

    @Test
    void anErrorEndsTheThreadAndIsReported()
    {
        List<Throwable> reported = new CopyOnWriteArrayList<>();
        List<String> ran = new CopyOnWriteArrayList<>();
        QueuedTaskThread worker = new QueuedTaskThread(4)
        {
            @Override
            protected void onError(Throwable t)
            {
                reported.add(t);
            }
        };
        // The exception goes to onError and ends the thread, so the task queued behind it never
        // runs.
        worker.post(() -> { throw new IllegalStateException("broken"); });
        worker.post(() -> ran.add("never"));
        worker.start();
        worker.awaitTermination();

        assertEquals(1, reported.size());
        assertEquals("broken", reported.get(0).getMessage());
        assertTrue(ran.isEmpty());
    }
}
