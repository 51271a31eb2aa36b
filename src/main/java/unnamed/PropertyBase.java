package unnamed;

public abstract class PropertyBase
{
   private final PropertyValue mValueHolder = new PropertyValue();

   protected PropertyBase(final PropertyBinding binding)
   {
   }

   public PropertyValue getValueHolder()
   {
      return mValueHolder;
   }

   public boolean isSettable()
   {
      return true;
   }

   public void setValue(final Object value)
   {
      mValueHolder.setValue(value);
   }
}
