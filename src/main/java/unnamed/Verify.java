package unnamed;

public interface Verify
{

   static boolean that(final boolean flag)
   {
      return flag;
   }
}
