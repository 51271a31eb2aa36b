package unnamed;

public class LayoutHelper extends ToolbarWidget
{
   public static LayoutHelper fromIcon(String icon)
   {
      final LayoutHelper helper = new LayoutHelper();
      helper.setIcon(icon);
      return helper;
   }

}
