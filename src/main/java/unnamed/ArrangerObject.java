/*
 * Adapts an arranger object to the many type and view accessors of ArrangerObjectApi. Every type
 * accessor returns the single ArrangerObjectType.INSTANCE through getFactory. Every view accessor
 * returns getHandle, which asks that type for the node matching this object. Because getHandle
 * casts this to ArrangerObjectNode, an instance that is not also one throws a ClassCastException
 * there.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class ArrangerObject extends ArrangerObjectBase implements ArrangerObjectApi {
    protected ArrangerObject() {
        // do nothing
    }

    /**
     * Final and empty, so subclasses cannot add reset behaviour here.
     */
    protected final void onReset() {
        // do nothing
    }

    public ArrangerObjectNode getHandle() {
        // Looks the node up through the shared type instance instead of returning this directly.
        return (ArrangerObjectNode) ArrangerObjectType.INSTANCE.getNode((ArrangerObjectNode) this);
    }

    public ArrangerObjectType getFactory() {
        return ArrangerObjectType.INSTANCE;
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    @Override
    public ArrangerObjectBaseType getArrangerBaseType() {
        return getFactory();
    }

    @Override
    public ArrangerObjectBase asArrangerBase() {
        return getHandle();
    }

    @Override
    public ContainerType getContainerType() {
        return getFactory();
    }

    @Override
    public Container asContainer() {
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
    public ItemType getItemType() {
        return getFactory();
    }

    @Override
    public Item asItem() {
        return getHandle();
    }

    @Override
    public ModelEntryType getModelEntryType() {
        return getFactory();
    }

    @Override
    public ModelEntry asModel() {
        return getHandle();
    }

    @Override
    public ArrangerEntityType getEntityType() {
        return getFactory();
    }

    @Override
    public ArrangerEntity asEntity() {
        return getHandle();
    }

    @Override
    public LevelRefType getAliasType() {
        return getFactory();
    }

    @Override
    public LevelRef asAlias() {
        return getHandle();
    }

    @Override
    public ArrangerContentType getContentType() {
        return getFactory();
    }

    @Override
    public ArrangerContent asContent() {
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
