/*
 * Gives access to a plugin's channel track and its plugin info.
 */
package unnamed;

public abstract interface PluginDescriptor extends PluginDescriptorBase		
{
	ChannelTrack getChannelTrack();
	public abstract PluginInfo getPluginInfo();
}
