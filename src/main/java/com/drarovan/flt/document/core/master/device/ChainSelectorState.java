package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;
import unnamed.IndexValue;
import unnamed.NumericValue;
import unnamed.ValueListener;

/**
 * The chain selector device: parallel chains of which its index setting picks the one that plays. It is the
 * project's engine-backed device.
 */
public class ChainSelectorState extends RealDevice implements ModelObject
{
   IndexValue indexValue = new IndexValue();

   private final List<ValueListener> mIndexListeners = new ArrayList<>();

   public ChainSelectorState()
   {
      initChains();
   }

   /**
    * Takes the chains of the chain selector and the index of the one that plays.
    */
   @Override
   public void copyFrom(final Device source)
   {
      super.copyFrom(source);
      final IndexValue index = new IndexValue();
      index.setIndex(((ChainSelectorState) source).getSelectedIndex());
      indexValue = index;
   }

   /**
    * Adds a new chain after the last one, as one undoable step.
    */
   public void addChain()
   {
      addNestedChain();
   }

   public Binding getIndexValue()
   {
      return indexValue;
   }

   public int getSelectedIndex()
   {
      return indexValue.getIndex();
   }

   public void setIndexValue(final NumericValue value)
   {
      final int old = indexValue.getIndex();
      indexValue = (IndexValue) value;
      if (old != indexValue.getIndex())
         for (final ValueListener listener : new ArrayList<>(mIndexListeners))
            listener.eventOccurred(indexValue);
   }

   public void writeIndexValue(final IndexValue value)
   {
      indexValue = value;
   }

   public void addIndexValueListener(final ValueListener listener)
   {
      mIndexListeners.add(listener);
   }

   public void removeIndexValueListener(final ValueListener listener)
   {
      mIndexListeners.remove(listener);
   }
}
