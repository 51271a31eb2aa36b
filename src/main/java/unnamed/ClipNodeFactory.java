/*
 * Node factory for clip views. Tracks get a lane view, while device and device-chain nodes each
 * become a new holder that targets the container node of the parent arranger object held by the
 * ViewFactory.
 */
package unnamed;

class ClipNodeFactory extends NodeFactoryBase {
    ClipNodeFactory(final ViewFactory factory) {
        this.factory = factory;
    }

    @Override
    protected LevelRef createTrackNode(final ChannelTrack lane) {
        return LaneView.createForTrack(lane);
    }

    @Override
    protected LevelRef createDeviceNode(final DeviceLike device) {
        final NodeHolder holder = NodeHolder.create();
        holder.setTarget(factory.parent.getContainer().getNode());
        return holder;
    }

    @Override
    protected LevelRef createDeviceChainNode(final DeviceLike device) {
        final NodeHolder holder = NodeHolder.create();
        holder.setTarget(factory.parent.getContainer().getNode());
        return holder;
    }

    final ViewFactory factory;
}
