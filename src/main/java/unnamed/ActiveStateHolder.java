/*
 * Declares an invariant check that throws InvariantFailedException when it fails. The rest are
 * getters for the related widget types, widget states, binding, core device and view, plus a
 * clone.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.InvariantFailedException;

public interface ActiveStateHolder
{
   void validate() throws InvariantFailedException;

   LevelRef getFactory();

   DepthKindRef getHostNode();

   FlagView getGroup();

   SuffixKind getSession();

   WidgetTypeBase getMachine();

   WidgetStateBase getParentNode();

   ChildTypeInfo getSettings();

   FormatKind getAgent();

   Binding getSource();

   AvailIdSet getDescriptorNode();

   Object clone();

   DescriptionView getView();

   Device getCoreNode();
}
