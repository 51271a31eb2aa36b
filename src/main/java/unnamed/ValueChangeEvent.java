/*
 * A core value-change event that also satisfies ValueChange; the two-argument constructor passes a
 * null source to the core event.
 */
package unnamed;

public class ValueChangeEvent extends com.drarovan.ramona.core.ValueChangeEvent implements ValueChange
{
   public ValueChangeEvent(Object newValue, Object oldValue)
   {
      super(null, newValue, oldValue);
   }

   public ValueChangeEvent(final Object source, final Object newValue, final Object oldValue)
   {
      super(source, newValue, oldValue);
   }
}
