/*
 * Its static create method returns null for any ParallelChainDevice it is given.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.ParallelChainDevice;

public interface StateSnapshot
{

   static StateSnapshot create(final ParallelChainDevice parallelChainDevice)
   {
      return null;
   }
}
