/*
 * The boolean form of DerivedValue. Listener registration passes through to every source, and the
 * value itself is left to subclasses.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.ObservableValue;

// A boolean computed from other values; a listener hears each change of any of them.
public abstract class DerivedBooleanValue extends DerivedValue implements BooleanValue
{
   protected DerivedBooleanValue(ObservableValue... sources)
   {
      super(sources);
   }

}
