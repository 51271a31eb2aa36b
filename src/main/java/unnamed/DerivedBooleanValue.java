package unnamed;

import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.ObservableValue;

// A boolean computed from other values; a listener hears each change of any of them.
public abstract class DerivedBooleanValue implements BooleanValue
{
   private final ObservableValue[] sources;

   protected DerivedBooleanValue(ObservableValue... sources)
   {
      this.sources = sources;
   }

   public void addListener(ValueListener listener)
   {
      for (ObservableValue source : sources)
         source.addListener(listener);
   }

   public void removeListener(ValueListener listener)
   {
      for (ObservableValue source : sources)
         source.removeListener(listener);
   }

}
