/*
 * The narrower set of views a timeline parameter offers: suffix, depth and child type descriptors,
 * conversions to device, level reference, model object and binding, and its available ids.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

public interface TimelineParameterView
{
   SuffixKind getSuffixKind();

   LevelRef asLevelRef();

   ChildTypeInfo getChildTypeInfo();

   Device asDevice();

   DepthKindRef getDepthKindRef();

   ModelObject asModelObject();

   Binding asBinding();

   AvailIdSet getAvailIdSet();
}
