package unnamed;

/**
 * Takes the input of the control surfaces while installed.
 */
public interface InputGrabber
{
}
