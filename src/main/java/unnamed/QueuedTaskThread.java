/*
 * Worker thread that runs one task at a time from a blocking queue; tasks put at the front by the
 * thread itself always run before queued ones. After each task it runs the work scheduled on its
 * DeferredRunner, inside a ThreadContext entered for that task. A stop is itself a queued task, so
 * anything queued before it still runs. Any Throwable ends the loop and goes to onError.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * A worker thread that runs queued tasks one at a time until a stop is requested.
 */
public class QueuedTaskThread extends Thread implements TaskExecutor
{
    public QueuedTaskThread(final int capacity)
    {
        super();
        queue = new LinkedBlockingQueue(capacity);
    }

    public QueuedTaskThread(final String name, final int capacity)
    {
        super(name);
        queue = new LinkedBlockingQueue(capacity);
    }

    public QueuedTaskThread()
    {
        // Integer.MAX_VALUE capacity makes put effectively never block.
        this(Integer.MAX_VALUE);
    }

    public QueuedTaskThread(final String name)
    {
        this(name, Integer.MAX_VALUE);
    }

//// TaskExecutor ////

    @Override
    public boolean isOwnerThread()
    {
        return currentThread() == QueuedTaskThread.this;
    }

    @Override
    public void post(final Runnable task)
    {
        enqueue(task);
    }

    @Override
    public void postAtFront(final Runnable task)
    {
        // Only the owner thread may call this, since deferredTasks is a plain list read by the run
        // loop. Inserting at index 0 makes it LIFO: front-posting A and then B runs B before A.
        assert Diagnostics.check(isOwnerThread());

        deferredTasks.add(0, task);
    }

    public void enqueue(final Runnable task)
    {
        assert Diagnostics.check(task != null);

        try
        {
            // put blocks while a bounded queue is full; if interrupted, the task is reported and
            // dropped.
            queue.put(task);
        }
        catch ( final InterruptedException e )
        {
            Diagnostics.REPORTER.report(e);
        }
    }

//// Thread ////

    @Override
    public void run()
    {
        try
        {
            // stopRequested is only set by the stop task, which runs on this thread.
            while ( !stopRequested )
            {
                runOne();
            }
        }
        catch ( final Throwable t )
        {
            // A throwing task ends the thread; later queued tasks never run.
            QueuedTaskThread.this.onError(t);
        }
    }

    public void runOne() throws InterruptedException
    {
        assert Diagnostics.check(currentThread() == QueuedTaskThread.this);
        assert Diagnostics.check(!deferredRunner.isBusy());

        ThreadContext.enter(QueuedTaskThread.this);
        try
        {
            final Runnable task = takeNext();
            task.run();
            // Skipped when the task throws, because the exception leaves runOne first.
            flushPending();
        }
        finally
        {
            ThreadContext.exit(QueuedTaskThread.this);
        }
    }

    private Runnable takeNext() throws InterruptedException
    {
        // Front-posted tasks win; take blocks only when both sources are empty.
        if ( !deferredTasks.isEmpty() )
        {
            return (Runnable) deferredTasks.remove(0);
        }
        else
        {
            return (Runnable) queue.take();
        }
    }

    public void requestStop()
    {
        enqueue(() ->
        {
            stopRequested = true;
        });
    }

    public void awaitTermination()
    {
        // A thread joining itself would wait forever.
        assert Diagnostics.check(Thread.currentThread() != this);

        try
        {
            join();
        }
        catch ( final InterruptedException e )
        {
            Diagnostics.REPORTER.report(e);
        }
    }

    @Override
    public void scheduleTask(final Runnable task)
    {
        deferredRunner.schedule(task);
    }

    private void flushPending()
    {
        deferredRunner.runPending();
    }

    protected void onError(final Throwable t)
    {
        Diagnostics.REPORTER.report(t);
    }

    protected final LinkedBlockingQueue queue;

    private final DeferredRunner deferredRunner = new DeferredRunner(this);
    private final List deferredTasks = new ArrayList();

    private boolean stopRequested;
}
