/*
 * Every task, and drain's own marker, goes to one single-threaded scheduled executor with the same
 * delay, so they run one at a time in the order they were posted. drain queues a latch countdown
 * behind the earlier tasks and blocks until it runs.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs the tasks posted to it in order, each after the queue's delay, on one background thread.
 */
public class TaskQueue
{
   private final long mDelayMillis;
   private final ScheduledExecutorService mExecutor = Executors.newSingleThreadScheduledExecutor(task -> {
      final Thread thread = new Thread(task, "task-queue");
      // A daemon thread does not keep the JVM alive, so tasks still waiting when the JVM exits may
      // never run.
      thread.setDaemon(true);
      return thread;
   });

   public TaskQueue(final long delayMillis)
   {
      mDelayMillis = delayMillis;
   }

   public long getDelay()
   {
      return mDelayMillis;
   }

   public void post(final Runnable task)
   {
      mExecutor.schedule(task, mDelayMillis, TimeUnit.MILLISECONDS);
   }

   /**
    * Waits until the tasks posted before this call have run.
    */
   public void drain() throws InterruptedException
   {
      final java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
      mExecutor.schedule(done::countDown, mDelayMillis, TimeUnit.MILLISECONDS);
      done.await();
   }
}
