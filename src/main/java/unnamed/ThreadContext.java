/*
 * A per-thread record of the running task executor: enter sets it, exit clears it, and each pair
 * of calls must run on the same thread.
 */
package unnamed;

/**
 * Which task executor the current thread is running a task for.
 */
public class ThreadContext
{
    private static final ThreadLocal<TaskExecutor> CURRENT = new ThreadLocal<>();

    public static void enter(TaskExecutor executor)
    {
        CURRENT.set(executor);
    }

    public static void exit(TaskExecutor executor)
    {
        // With assertions on, exit must name the executor that enter stored.
        assert Diagnostics.check(CURRENT.get() == executor);
        CURRENT.remove();
    }
}
