package unnamed;

public interface OutputKinds
{

   static <T> T trigger()
   {
      return null;
   }
}
