package unnamed;

public interface ChildList
{
   default long size()
   {
      return 0;
   }

   default Object get(long value)
   {
      return null;
   }

   default Object get(int value)
   {
      return null;
   }

}
