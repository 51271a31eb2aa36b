package unnamed;

public class ValueChangeEvent extends com.drarovan.ramona.core.ValueChangeEvent
{
   public ValueChangeEvent(final Object source, final Object newValue, final Object oldValue)
   {
      super(source, newValue, oldValue);
   }
}
