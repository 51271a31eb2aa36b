/*
 * One accessor per facet, each returning its own access type. getCore hands back the plain Device
 * and getNode the NodeBase, and clone copies the whole view.
 */
package unnamed;

import com.drarovan.ramona.core.ChannelAccess;
import com.drarovan.ramona.core.Device;

/**
 * A node seen through its shared context and its own wrapped view.
 */
public interface NodeInterface
{
   ContextAccess getContext();

   NodeBase getNode();

   RegistryAccess getRegistry();

   Device getCore();

   ViewAccess getView();

   HostAccess getHost();

   ModelAccess getModel();

   TrackAccess getTrack();

   LayoutAccess getLayout();

   DeviceAccess getDevice();

   SessionAccess getSession();

   PluginAccess getPlugin();

   ChannelAccess getChannel();

   StateAccess getState();

   Object clone();
}
