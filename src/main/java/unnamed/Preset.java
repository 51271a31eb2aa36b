package unnamed;

public final class Preset
{
   private final String mName;

   private Preset(final String name)
   {
      mName = name;
   }

   public static Preset create(final String name)
   {
      return new Preset(name);
   }

   public String getName()
   {
      return mName;
   }
}
