/*
 * Pairs type descriptors with as-views for the many roles one object may play, such as device,
 * parameter, item, mixer and binding, and adds clone.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

public interface NodeContract
{
   ObjectType getObjectType();

   ModelObject asModelObject();

   ChildTypeInfo getChildTypeInfo();

   Device asDevice();

   SortedFolderResult getSortedFolderResult();

   Parameter asParameter();

   DetailView getDetailView();

   ChannelStrip asChannelStrip();

   ParameterRef getParameterRef();

   Item asItem();

   ParamBinding getParamBinding();

   Mixer asMixer();

   Binding asBinding();

   AvailIdSet getAvailIdSet();

   Object clone();
}
