package unnamed;

public class ToolbarLabel extends ToolbarWidget
{
   public static ToolbarLabel create(String text)
   {
      final ToolbarLabel widget = new ToolbarLabel();
      widget.setText(text);
      return widget;
   }

   public static ToolbarLabel forText(Object text)
   {
      final ToolbarLabel widget = new ToolbarLabel();
      widget.setText(text);
      return widget;
   }

}
