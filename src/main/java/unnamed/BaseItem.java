/*
 * Offers setName and a protected init taking five strings and a flag; it holds no fields.
 */
package unnamed;

public class BaseItem
{


   public void setName(final String s)
   {
   }

   protected void init(final String s1, final String s2, final String s3, final String s4, final String s5,
                       final boolean flag)
   {
   }
}
