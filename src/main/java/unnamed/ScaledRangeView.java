/*
 * Holds a single public, mutable double scale with no accessors.
 */
package unnamed;

/**
 * A view whose data coordinates map to indices through a 16.16 fixed-point scale.
 */
public class ScaledRangeView
{
    public double scale;
}
