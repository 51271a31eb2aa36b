/*
 * Holds an ordered list of zones that callers either add one at a time or build from files;
 * getZones gives a read-only view of the live list. loadFiles walks the names in order and turns
 * each existing regular file into a one-sample zone on its own key. The key steps forward after
 * each success, and misses are reported to the actions. duplicate builds a new resource whose list
 * holds the same zone objects.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Samples laid out in zones over keys and velocities.
 */
public class MultisampleResource extends com.drarovan.ramona.core.Binding implements SamplerResource
{
   private final List<SampleZone> mZones = new ArrayList<>();

   public static MultisampleResource create()
   {
      return new MultisampleResource();
   }

   public void addZone(final SampleZone zone)
   {
      mZones.add(zone);
   }

   public List<SampleZone> getZones()
   {
      return Collections.unmodifiableList(mZones);
   }

   /**
    * Makes a zone of each file the host finds, one after the other from the root key on.
    */
   public void loadFiles(final String[] filenames, final Object target, final int index, final int rootKey,
                         final int step, final boolean copy, final boolean replace,
                         final com.drarovan.flt.document.core.iface.clipboard.sample.SplitMode mode,
                         final boolean select, final ActionInfo actions)
   {
      // Only files that are found advance the key. Example: with rootKey 60, step 2 and the names
      // a, missing, b, the zones land on keys 60 and 62.
      int key = rootKey;
      for (final String filename : filenames)
      {
         final java.io.File file = new java.io.File(filename);
         if (file.isFile())
         {
            final SampleFile sample = new SampleFile(file.getPath(), file.length());
            // The length is clamped to at least 1, so an empty file still gets a nonzero range.
            final SingleSampleResource resource = SingleSampleResource.create(sample, 0, Math.max(1, file.length()), true);
            // The sample's root key is the key it is placed on.
            resource.getReference().getParamView().setByteValue(key);
            mZones.add(SampleZone.create(resource, null, key, key, 1, 127, 0, 127, 0, 0, 0, 0, 0, 0,
                                         PlayMode.ALWAYS_PLAY, 0.0, 0.0, 0.0));
            key += step;
         }
         else if (actions != null)
            actions.fail(filename);
      }
   }

   @Override
   public String getId()
   {
      return "multisample";
   }

   @Override
   public SamplerResource duplicate()
   {
      final MultisampleResource copy = new MultisampleResource();
      // Only the list is new: both resources share the same SampleZone objects, so changing a zone
      // through one resource shows in the other.
      copy.mZones.addAll(mZones);
      return copy;
   }
}
