package unnamed;

public interface ChangeSource
{

   default <T> T getKind()
   {
      return null;
   }
}
