/*
 * The context a chain is created in. It reports a count, items, a nesting level, a parent, the
 * types at each index, and read-only and pre flags, all as defaults of zero, null or false. An
 * implementer must supply only createDescriptor, which builds the descriptor for the chain at an
 * index.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import java.util.Set;

public interface ChainContext
{

   default int getCount()
   {
      return 0;
   }

   default <T> T getItems()
   {
      return null;
   }

   default int getNestingLevel()
   {
      return 0;
   }

   default com.drarovan.ramona.core.Binding getParent()
   {
      return null;
   }

   default java.util.Set getTypesAt(final int index)
   {
      return null;
   }

   default boolean isReadOnly()
   {
      return false;
   }

   default boolean isPre()
   {
      return false;
   }

   ChainDescriptor createDescriptor(int index, ChainSource source, boolean active);
   default Object insertDevice(final String name, final Object value, final ActionInfo actionInfo)
   {
      return null;
   }
}
