package unnamed;

import com.drarovan.ramona.core.Binding;
import java.util.Set;

public interface ChainContext
{
   default Object insertDevice(final String name, final Object value, final ActionInfo actionInfo)
   {
      return null;
   }

   int getNestingLevel();

   Binding getParent();

   Set getTypesAt(int index);

   boolean isReadOnly();

   boolean isPre();

   ChainDescriptor createDescriptor(int index, ChainSource source, boolean active);
}
