package unnamed;

/**
 * How a device's mode is chosen, by name.
 */
public final class ModePolicy
{
   public static final ModePolicy DEFAULT = new ModePolicy("default");

   private final String mName;

   private ModePolicy(final String name)
   {
      mName = name;
   }

   public static ModePolicy of(final String name)
   {
      return DEFAULT.mName.equals(name) ? DEFAULT : new ModePolicy(name);
   }

   public String getName()
   {
      return mName;
   }

   @Override
   public boolean equals(final Object other)
   {
      return other instanceof ModePolicy && ((ModePolicy) other).mName.equals(mName);
   }

   @Override
   public int hashCode()
   {
      return mName.hashCode();
   }

   @Override
   public String toString()
   {
      return mName;
   }
}
