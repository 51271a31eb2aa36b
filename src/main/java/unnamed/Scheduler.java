/*
 * post queues a task and, when the queue was empty, asks Swing's event thread to run runPending.
 * runPending drains the queue until it is empty, so tasks posted during a drain run in the same
 * pass. The queue is guarded by the instance lock, while tasks run outside it so that they can
 * post more work.
 */
package unnamed;

import java.awt.EventQueue;
import java.util.ArrayDeque;

/**
 * The application's queue of deferred work: calls and redraws are queued as tasks and run in order on
 * the UI thread (Swing's event thread), after the work that posted them.
 */
public class Scheduler
{
   private final ArrayDeque<Runnable> mQueue = new ArrayDeque<>();

   public synchronized void post(final Runnable task)
   {
      mQueue.add(task);
      // Only the first task into an empty queue schedules a drain; three posts in a row, for
      // example, make a single invokeLater call.
      if (mQueue.size() == 1)
         EventQueue.invokeLater(this::runPending);
   }

   public void scheduleCall(final ScheduledItem item)
   {
      post(new DeferredCallTask(this, item));
   }

   public void scheduleRedraw(final ScheduledItem item)
   {
      post(new DeferredRedrawTask(this, item));
   }

   public synchronized int getPendingCount()
   {
      return mQueue.size();
   }

   /**
    * Runs the queued tasks, including those they queue, and answers how many ran. A task that throws leaves
    * the tasks after it to the next run, which it posts.
    */
   public int runPending()
   {
      int count = 0;
      for (;;)
      {
         final Runnable task;
         // The lock is held only for the poll, so a running task can post without blocking on it.
         synchronized (this)
         {
            task = mQueue.poll();
         }
         if (task == null)
            return count;
         boolean ran = false;
         try
         {
            task.run();
            ran = true;
         }
         finally
         {
            // A task that throws is not counted, and its exception still propagates after a fresh
            // drain is scheduled for the tasks that remain.
            if (!ran)
               synchronized (this)
               {
                  if (!mQueue.isEmpty())
                     EventQueue.invokeLater(this::runPending);
               }
         }
         count++;
      }
   }

   void processCall(final ScheduledItem item)
   {
      item.call();
   }

   void processRedraw(final ScheduledItem item)
   {
      item.redraw();
   }
}
