package unnamed;

/**
 * An event that carries the embedded file that changed.
 */
public class FileChangedEvent
{
   private final EmbeddedFile mFile;

   public FileChangedEvent(final EmbeddedFile file)
   {
      mFile = file;
   }

   public EmbeddedFile getFile()
   {
      return mFile;
   }
}
