/*
 * Declares conversions from one parameter to each related model type it can be handled as. It also
 * declares clone, which interface members make public, so code that holds only this interface can
 * copy it.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

// A parameter's views: its descriptor and handles.
public interface RangedParameterApi
{
   ParameterDescriptor asDescriptor();

   ParameterBase asParameterBase();

   ChildTypeInfo asSpec();

   Device asChannel();

   ChannelRef asChannelRef();

   TrackHandle asTrackHandle();

   HideablePanelLayout asPanelLayout();

   ValueHolder asValueHolder();

   RangeHandle asRangeHandle();

   ModulatorHandle asModulatorHandle();

   DeviceHandle asDeviceHandle();

   SendHandle asSendHandle();

   Binding asCoreBase();

   AvailIdSet asTypeInfo();

   Object clone();
}
