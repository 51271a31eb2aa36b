/*
 * A labelled toggle entry whose checked state is read from its boolean value on every call, not
 * cached.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.SimpleBooleanValue;

public class ToggleItem
{
   private final String label;
   private final BooleanValue value;

   protected ToggleItem(String label, BooleanValue value)
   {
      this.label = label;
      this.value = value;
   }

   public static ToggleItem create(String label, BooleanValue value)
   {
      return new ToggleItem(label, value);
   }

   public String getLabel()
   {
      return label;
   }

   public boolean isSelected()
   {
      return value.getBoolValue();
   }

   // Choosing the item flips its value, where the value can be set.
   public void choose()
   {
      // A null value makes isSelected throw, but choose skips it because instanceof is false for
      // null; other value types are left unchanged.
      if (value instanceof SimpleBooleanValue)
         ((SimpleBooleanValue) value).toggle();
   }

}
