/*
 * Stores one value at construction and returns that same object from getValue.
 */
package unnamed;

/**
 * An event that carries one value.
 */
public class ValuePayload implements EventPayload
{
   private final Object mValue;

   public ValuePayload(final Object value)
   {
      mValue = value;
   }

   @Override
   public Object getValue()
   {
      return mValue;
   }
}
