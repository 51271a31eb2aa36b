package unnamed;

import java.util.ArrayList;
import java.util.List;

// Stands in for the audio engine: it queues the tasks handed to it and, when asked, prepares each,
// renders the bounce as the task's result and completes it; it keeps every task it ran and the time it spent.
public class AudioEngine
{
   private static final AudioEngine INSTANCE = new AudioEngine();

   private final List<AudioTask> mQueued = new ArrayList<>();
   private final List<AudioTask> mRun = new ArrayList<>();
   private long mBusyNanos;

   public static AudioEngine get()
   {
      return INSTANCE;
   }

   public synchronized void submit(final AudioTask task)
   {
      mQueued.add(task);
   }

   public synchronized int getQueuedCount()
   {
      return mQueued.size();
   }

   public synchronized List<AudioTask> getRun()
   {
      return new ArrayList<>(mRun);
   }

   public void runQueued()
   {
      final List<AudioTask> tasks;
      synchronized (this)
      {
         tasks = new ArrayList<>(mQueued);
         mQueued.clear();
      }
      final long start = System.nanoTime();
      for (final AudioTask task : tasks)
      {
         task.onPrepare();
         // A clip bounced from a device or track takes the tap the bounce boundary resolves on it.
         final LayerPadsMarker slot = task instanceof AudioClipBase ? ((AudioClipBase) task).clip.getSlot() : null;
         task.setResult(slot != null && task.getTarget() instanceof BounceBoundary
                        ? ((BounceBoundary) task.getTarget()).resolveBouncePoint(slot)
                        : new AudioTap("bounce " + task.getTarget().getBouncePoint()));
         task.complete(!task.isBlocking(), "done");
         synchronized (this)
         {
            mRun.add(task);
         }
      }
      synchronized (this)
      {
         mBusyNanos += System.nanoTime() - start;
      }
   }

   // The time spent running tasks.
   public synchronized long getBusyNanos()
   {
      return mBusyNanos;
   }
}
