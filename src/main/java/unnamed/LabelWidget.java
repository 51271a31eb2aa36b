/*
 * A Widget made through create; its color property and skin accessors return null, and setFont has
 * no effect.
 */
package unnamed;

public class LabelWidget implements Widget
{
   public static LabelWidget create(DisplayContent content, Alignment alignment, int value2)
   {
      return new LabelWidget();
   }

   public Object colorProperty()
   {
      return null;
   }

   public TreeSkin getSkin()
   {
      return null;
   }

   public void setFont(Font font)
   {
   }

}
