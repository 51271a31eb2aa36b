/*
 * DeviceLike is tested before ChannelTrack, so an object that is both takes the device path.
 * isChain then chooses the chain node over the plain device node.
 */
package unnamed;

/**
 * Builds the node of a lane's content: a track lane for a channel track, a holder for a device or a
 * device chain, nothing for anything else.
 */
public class NodeBuilder
{
   public static LevelRef build(final Object content, final ClipNodeFactory factory, final DomainController controller)
   {
      // A device that holds chains counts as a track too; it gets a device lane.
      if (content instanceof DeviceLike)
         return ((DeviceLike) content).isChain() ? factory.createDeviceChainNode((DeviceLike) content)
                                                 : factory.createDeviceNode((DeviceLike) content);
      if (content instanceof ChannelTrack)
         return factory.createTrackNode((ChannelTrack) content);
      // Anything else, including null, yields null, so callers must check the result.
      return null;
   }
}
