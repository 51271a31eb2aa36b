/*
 * Runnable that, when run, passes its stored ScheduledItem to the stored Scheduler's
 * processRedraw; both are fixed at construction.
 */
package unnamed;

class DeferredRedrawTask implements Runnable
{
    final ScheduledItem task;
    final Scheduler target;

    DeferredRedrawTask (final Scheduler target, final ScheduledItem task)
    {
        super ();
        this.target = target;
        this.task = task;
    }

    @Override
    public void run ()
    {
        this.target.processRedraw (this.task);
    }
}
