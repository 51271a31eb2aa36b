/*
 * Adapts a view object to the type and view accessors of ViewObjectApi. Each type accessor returns
 * ViewObjectType.INSTANCE through getFactory. Each view accessor returns getHandle, which looks up
 * the node for this object in that type and casts the result to ViewObjectNode.
 */
package unnamed;

public abstract class ViewObject extends ViewBase implements ViewObjectApi {
    protected ViewObject() {
        // do nothing
    }

    /**
     * Final and empty, so subclasses cannot hook creation here.
     */
    protected final void onCreate() {
        // do nothing
    }

    public ViewObjectNode getHandle() {
        // Casts this to ViewObjectNode, so an instance that is not also one throws a
        // ClassCastException here.
        return (ViewObjectNode) ViewObjectType.INSTANCE.getNode((ViewObjectNode) this);
    }

    public ViewObjectType getFactory() {
        return ViewObjectType.INSTANCE;
    }

    @Override
    public ViewBaseType getViewBaseType() {
        return getFactory();
    }

    @Override
    public ViewBase asViewBase() {
        return getHandle();
    }

    @Override
    public NodeType getNodeType() {
        return getFactory();
    }

    @Override
    public com.drarovan.ramona.core.Device asDevice() {
        return getHandle();
    }

    @Override
    public LayerType getLayerType() {
        return getFactory();
    }

    @Override
    public Layer asLayer() {
        return getHandle();
    }

    @Override
    public RootContext getEntityType() {
        return getFactory();
    }

    @Override
    public PeerNodeType asEntity() {
        return getHandle();
    }

    @Override
    public NodeAliasType getAliasType() {
        return getFactory();
    }

    @Override
    public NodeAlias asAlias() {
        return getHandle();
    }

    @Override
    public com.drarovan.ramona.core.Binding asBinding() {
        return getHandle();
    }

    @Override
    public AvailIdSet getIdSet() {
        return getFactory();
    }

    @Override
    public Object clone() {
        return getHandle();
    }
}
