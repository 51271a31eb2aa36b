/*
 * Each span is passed as its low and high ends in a single call.
 */
package unnamed;

/**
 * Collects values and value ranges in data coordinates.
 */
public interface RangeSink
{
    void include(double v);

    void includeRange(double low, double high);
}
