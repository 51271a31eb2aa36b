package unnamed;

public class DescriptorAssert
{
   public static boolean check(boolean flag)
   {
      return false;
   }

}
