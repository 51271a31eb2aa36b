package unnamed;

public interface Checks
{

   static boolean verify(final boolean flag)
   {
      return flag;
   }

   static boolean check(final boolean flag)
   {
      return flag;
   }
}
