/*
 * Static helpers for assertions and error reporting, with the reporter fixed to printing stack
 * traces.
 */
package unnamed;

/**
 * The check used inside assert statements, and where errors are reported.
 */
public class Diagnostics
{
    /**
     * One callback per error, so another reporter can be passed where this type is expected.
     */
    public interface Reporter
    {
        void report(Throwable error);
    }

    /** Writes each reported error with its stack trace to the error stream. */
    public static final Reporter REPORTER = error -> error.printStackTrace();

    /**
     * Returns its argument unchanged, so assert check(x) fails exactly when x is false.
     */
    public static boolean check(boolean condition)
    {
        return condition;
    }
}
