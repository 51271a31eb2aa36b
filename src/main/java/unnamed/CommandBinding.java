package unnamed;

// Ties a widget to the command or value that its shortcut drives.
public class CommandBinding
{
   public static void attach(ToolbarWidget widget, Object command)
   {
      widget.setAttribute("command", command);
   }

}
