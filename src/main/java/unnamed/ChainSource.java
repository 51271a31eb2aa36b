/*
 * Reports whether it is active and accepts an owner binding for each change source.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

public interface ChainSource
{
   boolean isActive();

   void setOwner(ChangeSource property, Binding owner);
}
