/*
 * Acts as its own KeyboardState and owns one SimpleBooleanValue named "computer_keyboard",
 * starting false, which enabledValue hands out for reading and switching.
 */
package unnamed;

import com.drarovan.ramona.core.SimpleBooleanValue;

// The computer keyboard as a note input; off until the user switches it on.
public class ComputerKeyboard implements KeyboardState
{
   private final SimpleBooleanValue enabled = new SimpleBooleanValue("computer_keyboard", false);

   public KeyboardState getState()
   {
      return this;
   }

   public SimpleBooleanValue enabledValue()
   {
      return enabled;
   }

}
