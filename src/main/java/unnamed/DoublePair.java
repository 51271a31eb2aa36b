/*
 * Immutable pair of doubles tied to a tuple model, exposing a fixed size of 2 and positional
 * access through get.
 */
package unnamed;

import com.drarovan.ramona.core.ValueTuple;

public class DoublePair extends ValueTuple
{
    public DoublePair(TupleType model, double first, double second)
    {
        super(model);
        this.first = first;
        this.second = second;
    }

    @Override
    public int size()
    {
        return 2;
    }

    @Override
    public Object get(int index)
    {
        assert index >= 0 && index < size();
        switch (index)
        {
            case 0:
                // The double is autoboxed to a Double.
                return first;
            case 1:
                return second;
            default:
                // Any index other than 0 or 1 reaches this throw.
                throw new IllegalStateException();
        }
    }

    public double getFirst()
    {
        return first;
    }

    public double getSecond()
    {
        return second;
    }

    private final double first;
    private final double second;
}
