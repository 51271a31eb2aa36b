package unnamed;

/**
 * An event that carries one value.
 */
public class EventPayload
{
   private final Object mValue;

   public EventPayload(final Object value)
   {
      mValue = value;
   }

   public Object getValue()
   {
      return mValue;
   }
}
