package unnamed;

public class TextDisplay extends ToolbarWidget
{
   public static TextDisplay create()
   {
      final TextDisplay widget = new TextDisplay();
      return widget;
   }

}
