package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.Binding;
import unnamed.NumericValue;
import unnamed.IndexValue;
import unnamed.ValueListener;
import com.drarovan.ramona.core.ModelObject;

public class ChainSelectorState extends Binding implements ModelObject
{

   protected Object indexValue;

   public Binding getIndexValue()
   {
      return null;
   }

   public void setIndexValue(final NumericValue numericValue)
   {
   }

   public void writeIndexValue(final IndexValue indexValue)
   {
   }

   public void addIndexValueListener(final ValueListener l)
   {
   }

   public void removeIndexValueListener(final ValueListener l)
   {
   }
}
