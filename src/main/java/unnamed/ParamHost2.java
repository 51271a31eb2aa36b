/*
 * Views of one parameter object in its many roles, with each as-method paired with a kind getter.
 * checkInvariants reports a broken rule by throwing InvariantFailedException. There are no
 * defaults, so implementers supply every member.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.InvariantFailedException;

public interface ParamHost2
{
   void checkInvariants() throws InvariantFailedException;

   BaseWidget getTypeDescriptor();

   BaseObject asObjectView();

   ChildTypeInfo getMetaInfo();

   Device asRamonaView();

   KindRef getKind();

   HintView asHintView();

   HintKind getHintKind();

   LevelView asLevelView();

   DepthKind getDepthKind();

   UnitView asUnitView();

   DisplayKind getDisplayKind();

   EnabledView asEnabledView();

   FormatKind getFormatKind();

   DescriptionView asDescriptionView();

   SuffixKind getSuffixKind();

   LevelRef asLevelRef();

   DepthKindRef getDepthKindRef();

   FlagView asFlagView();

   Binding asQueryView();

   AvailIdSet getValueKind();
}
