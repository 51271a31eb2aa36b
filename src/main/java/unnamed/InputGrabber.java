package unnamed;

/**
 * Takes the input of the control surfaces while installed: the window hands it each key first.
 */
public interface InputGrabber
{
   /** Answers whether the key was used, so that nothing else takes it. */
   boolean keyPressed(int keyCode, char keyChar);
}
