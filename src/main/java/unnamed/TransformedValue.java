/*
 * Observable value computed on demand by applying the transform to the source's current value;
 * nothing is cached, so every getValue call runs the function again.
 */
package unnamed;

import com.drarovan.ramona.core.ObservableValue;
import java.util.function.Function;

public class TransformedValue extends DerivedValue
{
   private final ObservableValue source;
   private final Function transform;

   public TransformedValue(ObservableValue source, Function transform)
   {
      super(source);
      this.source = source;
      this.transform = transform;
   }

   @SuppressWarnings("unchecked")
   public Object getValue()
   {
      return transform.apply(source.getValue());
   }

}
