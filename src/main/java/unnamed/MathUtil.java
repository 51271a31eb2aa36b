package unnamed;

/**
 * Numeric helpers.
 */
public class MathUtil
{
    public static float clamp(float value, float min, float max)
    {
        return Math.max(min, Math.min(max, value));
    }
}
