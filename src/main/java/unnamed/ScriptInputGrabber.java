/*
 * Wraps each key press in a fresh script event, hands it to the script, and reports the key as
 * handled only if the script consumed the event.
 */
package unnamed;

/**
 * The input grabber of one control surface script: each key becomes a script event of the script.
 */
public class ScriptInputGrabber implements InputGrabber
{
   private final ControlSurfaceScript mScript;

   public ScriptInputGrabber(final ControlSurfaceScript script)
   {
      mScript = script;
   }

   public ControlSurfaceScript getScript()
   {
      return mScript;
   }

   @Override
   public boolean keyPressed(final int keyCode, final char keyChar)
   {
      // A new event is made for each press, so a consumed flag never carries over to the next key.
      final ScriptEvent event = new ScriptEvent(keyCode, keyChar);
      mScript.onEvent(event);
      return event.isConsumed();
   }
}
