package unnamed;

import com.drarovan.ramona.core.Binding;

// The project window: its menus and the actions its widgets call.
public class WindowObject extends Binding
{
   private final CommandMenu fileMenu = (label, icon, showArrow) -> ToolbarButton.withText(label);
   private final ButtonAction dspAction = new ButtonAction() {};

   public CommandMenu getFileMenu()
   {
      return fileMenu;
   }

   public ButtonAction getDspAction()
   {
      return dspAction;
   }

}
