/*
 * Wraps a MultiSampleFile as a SourceNode. Instances come only from create because the constructor
 * is private, and the file cannot be changed after construction.
 */
package unnamed;

/**
 * The samples of a multi-sample file as a source.
 */
public class MultiSampleSource
implements SourceNode
{
   private final MultiSampleFile mFile;

   private MultiSampleSource(final MultiSampleFile file)
   {
      mFile = file;
   }

   public static MultiSampleSource create(final MultiSampleFile file)
   {
      return new MultiSampleSource(file);
   }
}
