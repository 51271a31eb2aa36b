/*
 * Pairs a kind accessor with a view accessor for the parameter, bounds, port, slot and root, and
 * also gives the track view as a device.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

// The views a widget's generated interface shares: its parameter type and track, and its bounds, port, slot and root.
public interface WidgetApiViews
{
   ChildTypeInfo getParamType();

   Device getTrackView();

   FormatKind getBoundsType();

   DescriptionView getBoundsView();

   SuffixKind getPortType();

   LevelRef getPortView();

   DepthKindRef getSlotType();

   DepthRef getSlotView();

   Binding getRootView();

   AvailIdSet getRootType();
}
