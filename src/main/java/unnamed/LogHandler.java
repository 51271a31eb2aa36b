/*
 * Subclasses say whether they are enabled and handle one message. They return true when the
 * message is handled, which makes the log manager stop offering it to later handlers. The format
 * is fixed at construction.
 */
package unnamed;

/**
 * A handler of logged messages, named by the format it describes.
 */
public abstract class LogHandler
{
   private final String mFormat;

   protected LogHandler(final String format)
   {
      mFormat = format;
   }

   public String getFormat()
   {
      return mFormat;
   }

   public abstract boolean isEnabled();

   public abstract boolean handle(String textId, String displayName, LogLevel logLevel, String message, StackTraceElement[] stackTrace);
}
