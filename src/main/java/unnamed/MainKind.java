package unnamed;

public interface MainKind
{

   default int getIndex()
   {
      return 0;
   }
}
