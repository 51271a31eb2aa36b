package unnamed;

public class ToolbarButton extends ToolbarWidget
{
   public static ToolbarButton create()
   {
      final ToolbarButton widget = new ToolbarButton();
      return widget;
   }

   public static ToolbarButton withText(String text)
   {
      final ToolbarButton widget = new ToolbarButton();
      widget.setText(text);
      return widget;
   }

   public static ToolbarButton withContent(LevelRef content, Object buttonAction)
   {
      final ToolbarButton widget = new ToolbarButton();
      widget.add(content);
      widget.setAttribute("buttonAction", buttonAction);
      return widget;
   }

}
