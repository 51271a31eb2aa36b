/*
 * Stores any object in the widget's "command" attribute and later acts on its runtime type, so
 * only two kinds of object do anything when run.
 */
package unnamed;

// Ties a widget to the command or value that its press and its shortcut drive.
public class CommandBinding
{
   public static void attach(ToolbarWidget widget, Object command)
   {
      widget.setAttribute("command", command);
   }

   /**
    * Runs the widget's command: a command executes, a switch value flips. Answers whether the widget has
    * one of them.
    */
   public static boolean run(ToolbarWidget widget)
   {
      final Object command = widget.getAttribute("command");
      // The Command test comes first, so an object that is both a Command and a SimpleBooleanValue
      // executes rather than toggles; null or any other type returns false.
      if (command instanceof com.drarovan.ramona.core.Command)
         ((com.drarovan.ramona.core.Command) command).execute();
      else if (command instanceof com.drarovan.ramona.core.SimpleBooleanValue)
         ((com.drarovan.ramona.core.SimpleBooleanValue) command).toggle();
      else
         return false;
      return true;
   }

}
