/*
 * Holds one static grabber slot shared by the whole process; setting a grabber replaces the
 * previous one, and setting null leaves none installed.
 */
package unnamed;

/**
 * The bank of control surface scripts; the active script's input grabber is installed here.
 */
public class ScriptBank
{
   private static InputGrabber sInputGrabber;

   public static void setInputGrabber(final InputGrabber grabber)
   {
      sInputGrabber = grabber;
   }

   public static InputGrabber getInputGrabber()
   {
      return sInputGrabber;
   }
}
