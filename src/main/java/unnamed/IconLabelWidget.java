/*
 * create returns null whatever icon and label it is given.
 */
package unnamed;

public class IconLabelWidget
{
   public static Widget create(DisplayContent rightIcon, LabelWidget widget)
   {
      return null;
   }

}
