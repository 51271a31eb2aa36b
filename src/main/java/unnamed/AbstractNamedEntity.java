/*
 * Holds a UUID and a name for an entity. It answers every kind query with NamedEntityInfo.INSTANCE
 * and every view or clone request with createView. The identity stays at its defaults until
 * setIdentity runs.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

import java.util.UUID;

/**
 * Base class for named entities.
 *
 */
public abstract class AbstractNamedEntity extends EntityBase {

    protected AbstractNamedEntity() {
    }

    /**
     * the UUID for this entity.
     */
    protected UUID mUuid = null;
    /**
     * Starts as an empty string rather than null, so getName returns null only if setIdentity was
     * given a null name.
     */
    protected String mName = "";

    /**
     * Sets both values together with no checks; nothing else in this class assigns them.
     */
    protected final void setIdentity(UUID uuid, String name) {
        mUuid = uuid;
        mName= name;
    }

    public NamedEntity createView(){
        // The cast requires this object to also be a NamedEntity.
        return (NamedEntity) NamedEntityInfo.INSTANCE.createView((NamedEntity) this);
    }


    public NamedEntityInfo getKind() {
        return NamedEntityInfo.INSTANCE;
    }

    public UUID getUuid() {
        return mUuid;
    }

    /**
     * The name of the entity
     *
     * @return The name
     */
    public String getName() {
        return mName;
    }

    @Override
    public EntityBaseInfo getEntityBaseInfo() {
        return getKind();
    }

    @Override
    public EntityBase createEntityBaseView() {
        return createView();
    }


    @Override
    public ChildTypeInfo getChildTypeInfo() {
        return getKind();
    }

    @Override
    public Device createDeviceView() {
        return createView();
    }

    @Override
    public OwnerKindInfo getOwnerKindInfo() {
        return getKind();
    }

    @Override
    public OwnerKind createOwnerKindView() {
        return createView();
    }



    @Override
    public ParamBinding getParamBinding() {
        return getKind();
    }

    @Override
    public Mixer createMixerView() {
        return createView();
    }

    @Override
    public Binding createBindingView() {
        return createView();
    }

    @Override
    public AvailIdSet getAvailIdSet() {
        return getKind();
    }

    @Override
    public Object clone()  {
        return createView();
    }

}
