/*
 * Keeps metadata and its source as a pair that setMetadata sets together and reset clears together
 * to null. Only the metadata can be read back.
 */
package unnamed;

import com.drarovan.flt.library.metadata.master.SampleMetadata;

/**
 * What the sampler shows about its sample: the metadata copied with it and where it came from.
 */
public class SampleInfo
{
   private Source mSource;
   private SampleMetadata mMetadata;

   public void setMetadata(final Source source, final SampleMetadata metadata)
   {
      mSource = source;
      mMetadata = metadata;
   }

   public SampleMetadata getMetadata()
   {
      return mMetadata;
   }

   public void reset()
   {
      mSource = null;
      mMetadata = null;
   }

   /**
    * Leaves the current source and metadata unchanged.
    */
   public void restore(final Object info, final LoadStrategy strategy)
   {
   }
}
