/*
 * Its static wrap takes a widget and four ints and returns null.
 */
package unnamed;

public class Padding
{
   public static Widget wrap(Widget widget, int value, int value2, int value3, int value4)
   {
      return null;
   }

}
