/*
 * Turns data positions into integer index ranges for an IndexRangeConsumer by multiplying by the
 * owner's scale and dividing by 65536.
 */
package unnamed;

import com.drarovan.base.geom.IndexRangeConsumer;

class IndexRangeAdapter implements RangeSink
{
    final IndexRangeConsumer consumer;
    final ScaledRangeView owner;

    IndexRangeAdapter (final ScaledRangeView owner, final IndexRangeConsumer consumer)
    {
        super ();
        this.owner = owner;
        this.consumer = consumer;
    }

    @Override
    public void include (double v)
    {
        // A single value v becomes the span from v - 0.5 to v + 1.
        this.includeRange (v - .5, v + 1);
    }

    @Override
    public void includeRange (double low, double high)
    {
        double a = Math.min (low, high);
        double b = Math.max (low, high);
        // Example with scale 131072: low 2.3 gives floor(301465.6) / 65536 ≈ 4.6, truncated to 4,
        // and high 4.1 gives 537396 / 65536 ≈ 8.2, truncated to 8. Starts below zero clamp to 0,
        // and a range whose end falls below its start is dropped.
        int from = Math.max (0, (int) (Math.floor (a * this.owner.scale) / 65536.0));
        int to = (int) (Math.ceil (b * this.owner.scale) / 65536.0);
        if (to >= from)
        {
            this.consumer.addRange (from, to);
        }
    }
}
