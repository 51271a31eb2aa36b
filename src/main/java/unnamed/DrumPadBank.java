/*
 * Keeps one pad holder for each of the 128 indexes, each pointing at the bank chain whose index
 * matches, plus a list of from/to index pairs. addChain, chainMoved and removeChain keep the pad
 * array in step with the chains held by the base container, while detachIndex only clears a pad.
 * copyFrom copies the chains through a PadCopyState and then copies the pairs.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.ChainContainerDevice;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import java.util.ArrayList;
import java.util.List;

/**
 * The drum rack's 128 pads. Each pad holds at most one chain, the chain whose index is the pad's
 * priority; the entries route one pad to another.
 */
public class DrumPadBank extends ChainContainerDevice implements PadBankInterface
{
   public static final int PAD_COUNT = 128;

   /**
    * Every slot is filled in the constructor, so getPad never returns null for indexes 0 to 127;
    * other indexes throw ArrayIndexOutOfBoundsException.
    */
   private final DrumRackDevice[] mPads = new DrumRackDevice[PAD_COUNT];
   private final List<IndexPair> mEntries = new ArrayList<>();
   private final ChainSettings mSettings = new ChainSettings();

   public DrumPadBank()
   {
      for (int i = 0; i < PAD_COUNT; i++)
      {
         mPads[i] = DrumRackDevice.create(i);
         mPads[i].setParent(null, this);
      }
   }

   /**
    * Takes the name, copies of the pads' chains on the same pads and the entries of the bank.
    */
   @Override
   public void copyFrom(final com.drarovan.flt.document.core.master.device.Device source)
   {
      final DrumPadBank bank = (DrumPadBank) source;
      setName(bank.getName());
      final PadCopyState copier = new PadCopyState(this, true);
      for (final DeviceChain chain : bank.getChains())
         addChain(copier.copy(chain));
      // finish() is called once, after every copied chain has been added and before any entry is
      // restored.
      copier.finish();
      for (final IndexPair entry : bank.getEntries())
         restoreEntry(IndexPair.create(entry.getFrom(), entry.getTo()));
   }

   /**
    * A pad's chain is labelled by its pad.
    */
   @Override
   public String getChainLabel(final DeviceChain chain)
   {
      // For example, a chain at index 5 is labelled with the translated word for pad followed by "
      // 5".
      return Text.translate("pad") + " " + chain.getIndex();
   }

   public DrumRackDevice getPad(final int index)
   {
      return mPads[index];
   }

   /**
    * Places the chain in the bank and on the pad of its index.
    */
   public void addChain(final DeviceChain chain)
   {
      // The contains check keeps a chain from being appended twice when it is added again; the pad
      // is set in either case, and an index outside 0 to 127 throws after the append.
      if (!contains(chain))
         appendChain(chain);
      mPads[chain.getIndex()].setDevice(chain);
   }

   /**
    * Called by a chain of this bank whose index changed: the chain leaves its old pad for the new.
    */
   public void chainMoved(final DeviceChain chain, final int oldIndex)
   {
      // The old pad is cleared only if it still points at this chain, so another chain that
      // already took it keeps it. For example, moving from 3 to 7 clears pad 3 and then sets pad
      // 7.
      if (oldIndex >= 0 && oldIndex < PAD_COUNT && mPads[oldIndex].getDevice() == chain)
         mPads[oldIndex].setDevice(null);
      // A chain that is not in the bank takes no pad.
      if (contains(chain))
         mPads[chain.getIndex()].setDevice(chain);
   }

   @Override
   public void removeChain(final DeviceChain chain, final boolean dispose)
   {
      final int index = chain.getIndex();
      // Same guard as chainMoved: the pad is cleared only while it holds this chain, before the
      // base removes the chain.
      if (index >= 0 && index < PAD_COUNT && mPads[index].getDevice() == chain)
         mPads[index].setDevice(null);
      super.removeChain(chain, dispose);
   }

   /**
    * The pad at index lets go of its chain; the chain stays in the bank.
    */
   public void detachIndex(final int index)
   {
      // Entries naming this index stay; clearIndex drops them.
      mPads[index].setDevice(null);
   }

   public List<IndexPair> getEntries()
   {
      // Returns the live list, so changes made by callers alter the bank's entries.
      return mEntries;
   }

   /**
    * Drops the entries from or to the pad at index.
    */
   public void clearIndex(final int index)
   {
      // For example, with entries (2,5) and (5,9), clearIndex(5) removes both.
      mEntries.removeIf(entry -> entry.getFrom() == index || entry.getTo() == index);
   }

   public void restoreEntry(final IndexPair pair)
   {
      mEntries.add(pair);
   }

   public ChainSettings getSettings()
   {
      return mSettings;
   }

   public DrumPadBank getNode()
   {
      return this;
   }
}
