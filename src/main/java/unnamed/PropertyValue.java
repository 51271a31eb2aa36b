package unnamed;

public class PropertyValue
{
   private Object mValue;

   public Object getValue()
   {
      return mValue;
   }

   public void setValue(final Object value)
   {
      mValue = value;
   }

   public PropertyValue()
   {
   }

   public PropertyValue(final Object value)
   {
      mValue = value;
   }
}
