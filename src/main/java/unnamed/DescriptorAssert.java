/*
 * check returns its argument unchanged, so an assert statement can wrap it.
 */
package unnamed;

public class DescriptorAssert
{
   public static boolean check(boolean condition)
   {
      return condition;
   }

}
