/*
 * Three protected hooks, for track, device and device-chain nodes, each answering null unless a
 * subclass overrides it.
 */
package unnamed;

public class NodeFactoryBase
{
   protected LevelRef createTrackNode(ChannelTrack lane)
   {
      return null;
   }
   protected LevelRef createDeviceNode(DeviceLike device)
   {
      return null;
   }
   protected LevelRef createDeviceChainNode(DeviceLike device)
   {
      return null;
   }
}
