package unnamed;

// A colour of a style, resolved against the widget it paints.
public class StyleColor implements StyleValue
{
   private final Color color;

   public StyleColor(Color color)
   {
      this.color = color;
   }

   public Color resolve(TreeView widget)
   {
      return color;
   }

}
