/*
 * A property value holding a UUID, which is passed unchanged to PropertyValue.
 */
package unnamed;

import java.util.UUID;

public class UuidValueElement extends PropertyValue
{
   public UuidValueElement(final UUID value)
   {
      super(value);
   }
}
