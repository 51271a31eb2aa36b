/*
 * Clamps float and int values into a given range.
 */
package unnamed;

/**
 * Numeric helpers.
 */
public class MathUtil
{
    public static float clamp(float value, float min, float max)
    {
        // max is applied after min, so when min exceeds max the result is min; for example,
        // clamp(5, 8, 3) gives 8.
        return Math.max(min, Math.min(max, value));
    }

    public static int clamp(int value, int min, int max)
    {
        return Math.max(min, Math.min(max, value));
    }
}
