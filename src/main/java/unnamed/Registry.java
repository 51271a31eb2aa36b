/*
 * Shared instance that records each distinct Device passed to reference and returns that object
 * unchanged. Duplicates, judged by equals, are recorded once, and size counts the distinct
 * objects.
 */
package unnamed;

import com.drarovan.ramona.core.Device;
import java.util.ArrayList;
import java.util.List;

/**
 * Hands out references to registered objects; an object is its own reference.
 */
public class Registry implements ItemRegistry, Lookup
{
   public static final Registry instance = new Registry();

   private final List<Device> mReferenced = new ArrayList<>();

   public int size()
   {
      return mReferenced.size();
   }

   public Device reference(final Device object)
   {
      if (!mReferenced.contains(object))
         mReferenced.add(object);
      return object;
   }
}
