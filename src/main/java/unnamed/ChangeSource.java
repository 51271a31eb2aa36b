package unnamed;

public interface ChangeSource
{
   default int getTypeId()
   {
      return 0;
   }
}
