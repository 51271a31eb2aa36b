/*
 * Offers a check for the owner thread and three ways to hand over a Runnable: post, postAtFront
 * and scheduleTask.
 */
package unnamed;

/**
 * Runs tasks on its own thread.
 */
public interface TaskExecutor
{
    boolean isOwnerThread();

    void post(Runnable task);

    void postAtFront(Runnable task);

    void scheduleTask(Runnable task);
}
