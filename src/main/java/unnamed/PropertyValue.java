package unnamed;

/**
 * A single value of a stored object.
 */
public class PropertyValue
{
   private Object mValue;

   public PropertyValue(final Object value)
   {
      mValue = value;
   }

   public Object getValue()
   {
      return mValue;
   }

   public void setValue(final Object value)
   {
      mValue = value;
   }
}
