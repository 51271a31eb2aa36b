/*
 * Binding that wraps one chain and relays each of the chain's rename events to its own name
 * listeners. Those listeners take no argument and read the new name through getName.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceChain;
import com.drarovan.ramona.core.Binding;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One layer of a layered device: one of its chains, named as the chain is. Made on the document's thread, it hears
 * its chain's renames until it is disposed.
 */
public class DeviceLayer extends Binding
{
   private final DeviceChain mChain;
   /**
    * A copy-on-write list lets a listener add or remove listeners while it is being notified.
    */
   private final List<Runnable> mNameListeners = new CopyOnWriteArrayList<>();
   /**
    * One listener on the chain fans out to every registered runnable; holding it in a field lets
    * dispose remove the very same object.
    */
   private final ValueListener mChainNameListener = name -> {
      for (final Runnable listener : mNameListeners)
         listener.run();
   };

   public DeviceLayer(final DeviceChain chain)
   {
      mChain = chain;
      // Registers at construction, so a layer keeps hearing its chain until it is disposed.
      chain.addNameListener(mChainNameListener);
   }

   public DeviceChain getChain()
   {
      return mChain;
   }

   public String getName()
   {
      return mChain.getName();
   }

   /** The listener hears each rename of the layer's chain. */
   public void addNameListener(final Runnable listener)
   {
      mNameListeners.add(listener);
   }

   public void removeNameListener(final Runnable listener)
   {
      mNameListeners.remove(listener);
   }

   /** The chain left the device's layers: its renames are no longer heard. */
   @Override
   public void dispose()
   {
      // Removes its hook from the chain before the binding's own disposal runs.
      mChain.removeNameListener(mChainNameListener);
      super.dispose();
   }
}
