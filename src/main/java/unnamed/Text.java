package unnamed;

public interface Text
{

   static String translate(final String string)
   {
      return null;
   }
}
