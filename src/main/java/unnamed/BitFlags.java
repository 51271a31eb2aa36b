package unnamed;

/**
 * Manipulate bit flags.
 */
public class BitFlags
{
    /**
     * Initialize using given flags.
     *
     * @param flags the flags as a bit-pattern.
     */
    public BitFlags(int flags)
    {
        this.value = flags;
    }

    /**
     * Return true if the default flag is set.
     */
    public boolean isSet()
    {
        // Only FlagMask.DEFAULT is tested here; other set bits do not affect the result.
        return hasFlag(FlagMask.DEFAULT);
    }

    /**
     * Return true if the specified flag is set.
     */
    public boolean hasFlag(FlagMask flag)
    {
        assert AssertHelper.check(flag != null);
        return flag.isSetIn(value);
    }

    public boolean isEmpty()
    {
        return false;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null)
            return false;
        // Requires an exact class match, so a subclass instance never equals a BitFlags, even with
        // the same bits.
        if (getClass() != o.getClass())
            return false;
        final BitFlags that = (BitFlags)o;
        // Two BitFlags are equal only when their whole bit patterns match.
        return value == that.value;
    }

    @Override
    public int hashCode()
    {
        return value;
    }

    @Override
    public String toString()
    {
        return FlagMask.describe(value);
    }

    private final int value;
}
