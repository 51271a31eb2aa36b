/*
 * A checked Exception, so callers must catch or declare it; it carries only a message.
 */
package unnamed;

/**
 * Thrown for sysex text that is not a whole number of hex byte pairs.
 */
public class SysexException extends Exception
{
   public SysexException(final String message)
   {
      super(message);
   }
}
