/*
 * Carries a key's code and character, fixed at construction, plus a consumed flag that starts
 * false and stays set once consume is called.
 */
package unnamed;

/**
 * A key of the window's input as a control surface script hears it: its java.awt.event.KeyEvent code and
 * character. A script that uses it consumes it.
 */
public class ScriptEvent
{
   private final int mKeyCode;
   private final char mKeyChar;
   /**
    * The grabber reads this flag back after the script has handled the event.
    */
   private boolean mConsumed;

   public ScriptEvent(final int keyCode, final char keyChar)
   {
      mKeyCode = keyCode;
      mKeyChar = keyChar;
   }

   public int getKeyCode()
   {
      return mKeyCode;
   }

   public char getKeyChar()
   {
      return mKeyChar;
   }

   public void consume()
   {
      mConsumed = true;
   }

   public boolean isConsumed()
   {
      return mConsumed;
   }
}
