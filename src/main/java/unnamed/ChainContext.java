package unnamed;

import com.drarovan.ramona.core.Binding;
import java.util.Set;

public interface ChainContext
{
   int getNestingLevel();

   Binding getParent();

   Set getTypesAt(int index);

   boolean isReadOnly();

   boolean isPre();

   ChainDescriptor createDescriptor(int index, ChainSource source, boolean active);
}
