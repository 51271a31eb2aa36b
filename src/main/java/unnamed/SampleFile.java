/*
 * Immutable pair of a path and a length. getFile returns the same object, so a SampleFile can
 * stand wherever its file is asked for.
 */
package unnamed;

/**
 * A sample file as the host found it: its path and its length in bytes.
 */
public class SampleFile
{
   private final String mFilePath;
   private final long mLength;

   public SampleFile(final String filePath, final long length)
   {
      mFilePath = filePath;
      mLength = length;
   }

   public String getFilePath()
   {
      return mFilePath;
   }

   public long getLength()
   {
      return mLength;
   }

   public SampleFile getFile()
   {
      return this;
   }
}
