package unnamed;

public class LabelWidget implements Widget
{
   public static LabelWidget create(DisplayContent imageSpec, Alignment alignment, int value2)
   {
      return null;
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
