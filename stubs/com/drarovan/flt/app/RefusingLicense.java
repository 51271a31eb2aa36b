package com.drarovan.flt.app;

import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.ObservableValue;
import java.util.ArrayList;
import java.util.List;
import unnamed.ConstantValue;
import unnamed.ValueListener;

// Stands in for the outside licence server: it always refuses (not activated, no edition), and
// nothing can set it otherwise.
public final class RefusingLicense implements License
{
   private static final BooleanValue REFUSED = new BooleanValue()
   {
      public boolean getBoolValue()
      {
         return false;
      }

      public void addListener(ValueListener listener)
      {
      }

      public void removeListener(ValueListener listener)
      {
      }
   };
   private static final ObservableValue NO_EDITION = new ConstantValue("");

   private final List<Runnable> changeListeners = new ArrayList<>();

   public BooleanValue activatedValue()
   {
      return REFUSED;
   }

   public BooleanValue hasEditionValue()
   {
      return REFUSED;
   }

   public ObservableValue editionNameValue()
   {
      return NO_EDITION;
   }

   public void addChangeListener(Runnable listener)
   {
      changeListeners.add(listener);
   }

   public void removeChangeListener(Runnable listener)
   {
      changeListeners.remove(listener);
   }

   public int getChangeListenerCount()
   {
      return changeListeners.size();
   }

}
