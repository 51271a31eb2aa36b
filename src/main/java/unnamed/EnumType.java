/*
 * Child type info for an enumeration, built from a name and id; encode and getEntries are methods
 * that subclasses can override.
 */
package unnamed;

import com.drarovan.ramona.core.EnumEntry;

public class EnumType extends ChildTypeInfo
{
   public EnumType(String name, int id)
   {
      super(name, id);
   }

   protected void encode(Encoder encoder)
   {
   }

   public EnumEntry[] getEntries()
   {
      return null;
   }

}
