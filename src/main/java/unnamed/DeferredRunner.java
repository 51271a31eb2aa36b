/*
 * Queues Runnables in a list and drains them in FIFO order when runPending is called.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds tasks scheduled on an executor's thread and runs them, in order, when asked; tasks scheduled
 * while it runs run in the same pass.
 */
public class DeferredRunner
{
    public DeferredRunner(TaskExecutor owner)
    {
        this.owner = owner;
    }

    public boolean isBusy()
    {
        return busy;
    }

    public void schedule(Runnable task)
    {
        pending.add(task);
    }

    public void runPending()
    {
        busy = true;
        try
        {
            // The loop removes the head and rechecks for emptiness each round, so a task scheduled
            // by a running task still runs in this pass. If a task throws, the finally block
            // clears busy and the rest of the queue stays pending.
            while (!pending.isEmpty())
                pending.remove(0).run();
        }
        finally
        {
            busy = false;
        }
    }

    private final TaskExecutor owner;
    private final List<Runnable> pending = new ArrayList<>();
    private boolean busy;
}
