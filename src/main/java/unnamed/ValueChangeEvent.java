package unnamed;

public class ValueChangeEvent implements ValueChange
{
   private final Object newValue;
   private final Object oldValue;

   public ValueChangeEvent(Object newValue, Object oldValue)
   {
      this.newValue = newValue;
      this.oldValue = oldValue;
   }

   public Object getNewValue()
   {
      return newValue;
   }

   public Object getOldValue()
   {
      return oldValue;
   }

}
