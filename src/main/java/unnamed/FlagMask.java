/*
 * Maps each flag to one bit and turns an int of flags into the names of those that are set.
 */
package unnamed;

/**
 * The flags a BitFlags pattern can hold, each one bit.
 */
public enum FlagMask
{
    DEFAULT(1);

    FlagMask(int bit)
    {
        this.bit = bit;
    }

    public boolean isSetIn(int flags)
    {
        // Bits outside this flag are ignored: 3 & 1 is 1, so DEFAULT is set in 3.
        return (flags & bit) != 0;
    }

    /** Names the flags set in the pattern, joined by '|'. */
    public static String describe(int flags)
    {
        final StringBuilder text = new StringBuilder();
        for (FlagMask flag : values())
        {
            if (flag.isSetIn(flags))
            {
                // The separator only goes between names, so a single set flag gives just its name.
                if (text.length() > 0)
                    text.append('|');
                text.append(flag.name());
            }
        }
        return text.toString();
    }

    private final int bit;
}
