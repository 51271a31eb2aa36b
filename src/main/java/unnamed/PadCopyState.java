/*
 * Copies device chains one at a time and remembers each copy beside its source, in the order they
 * were made. apply, or finish, which calls it, copies each source's muted and solo flags onto its
 * copy and then forgets every pair, so a later apply touches only copies made since. The flags are
 * read from the sources when apply runs, not when copy ran.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceChain;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Makes the copies of chains for a paste or duplicate into an owner; once they are placed, each copy takes the
 * mixing state (muted, solo) of the chain it copies.
 */
public class PadCopyState
{
   private final Object mTarget;
   private final boolean mKeepNames;
   /**
    * The key is the copy and the value is its source; LinkedHashMap makes apply visit them in copy
    * order.
    */
   private final Map<DeviceChain, DeviceChain> mCopies = new LinkedHashMap<>();

   public PadCopyState(final Object target, final boolean keepNames)
   {
      mTarget = target;
      mKeepNames = keepNames;
   }

   /**
    * A new chain at the chain's index holding copies of its devices in order, not yet placed in an owner.
    */
   public DeviceChain copy(final DeviceChain chain)
   {
      final DeviceChain copy = DeviceChain.create(chain.getIndex());
      // The name carries over only when keepNames is set and the source has no owner; otherwise
      // the copy keeps the name create gave it.
      if (mKeepNames && chain.getOwner() == null)
         copy.setName(chain.getName());
      // The colour is always copied, whatever keepNames says.
      copy.setColor(chain.getColor());
      // All the source's devices go in from position 0 of the copy, in the order getDeviceList
      // gives them.
      copy.getContent().insertDevices(chain.getContent().getDeviceList(), 0, true, null);
      mCopies.put(copy, chain);
      return copy;
   }

   /** Ends the copy: the copies not carried over yet take their chains' mixing state. */
   public void finish()
   {
      apply();
   }

   /** The copies made so far take the mixing state of the chains they copy. */
   public void apply()
   {
      for (final Map.Entry<DeviceChain, DeviceChain> copy : mCopies.entrySet())
      {
         copy.getKey().setMuted(copy.getValue().isMuted());
         copy.getKey().setSolo(copy.getValue().isSolo());
      }
      mCopies.clear();
   }
}
