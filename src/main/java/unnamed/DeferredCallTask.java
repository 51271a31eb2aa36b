/*
 * Runnable that, when run, passes its stored ScheduledItem to the stored Scheduler's processCall;
 * both are fixed at construction.
 */
package unnamed;

class DeferredCallTask implements Runnable
{
    final ScheduledItem task;
    final Scheduler target;

    DeferredCallTask (final Scheduler target, final ScheduledItem task)
    {
        super ();
        this.target = target;
        this.task = task;
    }

    @Override
    public void run ()
    {
        this.target.processCall (this.task);
    }
}
