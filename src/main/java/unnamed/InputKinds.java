package unnamed;

public interface InputKinds
{

   static <T> T notes()
   {
      return null;
   }
}
