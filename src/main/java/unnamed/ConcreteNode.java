package unnamed;

import com.drarovan.ramona.core.ChannelAccess;

public class ConcreteNode extends AbstractCoreObject implements HostAccess, TrackAccess, DeviceAccess, PluginAccess, ChannelAccess
{
}
