/*
 * A derived boolean that is true while the source's current value equals the expected one by
 * Objects.equals, so two nulls count as equal. The source is read again on every call, and nothing
 * is cached.
 */
package unnamed;

import com.drarovan.ramona.core.ObservableValue;
import java.util.Objects;

public class ValueEquals extends DerivedBooleanValue
{
   private final ObservableValue source;
   private final Object expected;

   public ValueEquals(ObservableValue source, Object expected)
   {
      super(source);
      this.source = source;
      this.expected = expected;
   }

   public boolean getBoolValue()
   {
      return Objects.equals(source.getValue(), expected);
   }

}
