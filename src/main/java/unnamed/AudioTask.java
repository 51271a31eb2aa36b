/*
 * The host is fixed at construction, while target, result and the completion flag change over the
 * task's life.
 */
package unnamed;

/**
 * A task the audio engine runs for a device host: scheduled on a bounce target, prepared, then
 * completed with its result.
 */
public abstract class AudioTask
{
   private final DeviceHost2 mHost;
   private BounceTarget mTarget;
   private Object mResult;
   private boolean mComplete;

   protected AudioTask(final DeviceHost2 host)
   {
      mHost = host;
   }

   public DeviceHost2 getHost()
   {
      return mHost;
   }

   public void schedule(final BounceTarget target)
   {
      // The target is stored before submitting, so it is already set by the time the engine
      // receives the task.
      mTarget = target;
      AudioEngine.get().submit(this);
   }

   public BounceTarget getTarget()
   {
      return mTarget;
   }

   protected abstract boolean isBlocking();

   protected abstract TaskKind getKind();

   protected abstract void onPrepare();

   protected void setResult(final Object result)
   {
      // Kept until overwritten; getResult answers null before any setResult.
      mResult = result;
   }

   public Object getResult()
   {
      return mResult;
   }

   protected void complete(final boolean wait, final String reason)
   {
      // Sets the flag that isComplete reports; nothing here clears it again.
      mComplete = true;
   }

   public boolean isComplete()
   {
      return mComplete;
   }
}
