/*
 * verify and holds behave the same way: each returns the boolean it is given and does nothing
 * else.
 */
package unnamed;

/**
 * Check used inside assert statements: returns its condition.
 */
public class Invariants
{
    public static boolean verify(boolean condition)
    {
        return condition;
    }

    public static boolean holds(boolean condition)
    {
        return condition;
    }
}
