package unnamed;

public interface ChangeSource
{
   default Object getScope()
   {
      return null;
   }
}
