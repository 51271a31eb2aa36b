package unnamed;

public interface ChangeSource
{
   default Object getScope()
   {
      return null;
   }
   default int getTypeId()
   {
      return 0;
   }
}
