package unnamed;

/**
 * The input grabber of one control surface script.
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
}
