/*
 * Search-result binding that takes a distinct object id from a static counter starting at 1 and
 * exposes a base result value that subclasses set.
 */
package unnamed;

/**
 * A device file found by a search.
 */
public class DeviceFileResult
extends com.drarovan.ramona.core.Binding
{
   private static int sNextObjectId = 1;

   private final int mObjectId = sNextObjectId++;
   protected int baseResultValue;

   public int getBaseResultValue()
   {
      return baseResultValue;
   }

   public int getObjectId()
   {
      return mObjectId;
   }
}
