/*
 * Lane node factory bound to a parent arranger object and a domain controller. createNode builds a
 * lane's content through NodeBuilder with a ClipNodeFactory that reads the parent from this
 * factory, and createLaneNode returns a LaneView. Both use the stored controller, not the one
 * passed with each call.
 */
package unnamed;

class ViewFactory implements LaneNodeFactory {
    ViewFactory(final ArrangerObjectNode parent, final DomainController domainController) {
        this.parent = parent;

        context = domainController;
    }

    @Override
    public LevelRef createNode(final com.drarovan.flt.document.core.iface.LaneModel lane,
        final DomainController todo) {
        return NodeBuilder.build(lane.getContent(),
            new ClipNodeFactory(this), context);
    }

    public LaneView createView(
        final com.drarovan.flt.document.core.iface.LaneModel lane,
        final DomainController todo) {
        return LaneView.create(lane, context);
    }

    @Override
    public LevelRef createLaneNode(
        final com.drarovan.flt.document.core.iface.LaneModel lane,
        DomainController todo) {
        return createView(lane, todo);
    }

    final ArrangerObjectNode parent;
    final DomainController context;
}
