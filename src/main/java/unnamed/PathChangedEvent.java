/*
 * Carries the embedded file whose path changed; the file is fixed at construction.
 */
package unnamed;

public class PathChangedEvent
{
   private final EmbeddedFile mFile;

   public PathChangedEvent(final EmbeddedFile file)
   {
      mFile = file;
   }

   public EmbeddedFile getFile()
   {
      return mFile;
   }
}
