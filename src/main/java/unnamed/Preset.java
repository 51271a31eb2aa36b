package unnamed;

public interface Preset
{

   default <T> T getName()
   {
      return null;
   }

   static Preset create(final String string)
   {
      return null;
   }
}
