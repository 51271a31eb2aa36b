/*
 * Gives a named entity a runtime object looked up from the RuntimeContext singleton and a parent
 * container set in init. The as... methods return that runtime object, and the context accessors
 * return the singleton.
 */
package unnamed;

public abstract class NamedEntity extends AbstractNamedEntity implements NamedThing {
 
    public RuntimeObject getRuntimeObject() {
        return (RuntimeObject) RuntimeContext.INSTANCE.getInstance( (com.drarovan.ramona.core.Device) (RuntimeObject) this );
    }
    
    public RuntimeContext getRuntimeContext() {
        return RuntimeContext.INSTANCE;
    }
    
    public String getName() {
        return name;
    }
    
    public com.drarovan.ramona.core.Device asDevice() {
        return getRuntimeObject();
    }
    
    public ChildTypeInfo getChildTypeInfo() {
        return getRuntimeContext();
    }
    
    /**
     * Must run before getBinding returns a container. It stores the name, requires a non-null
     * parent and registers this entity with the parent under the context's child type; each call
     * registers again.
     */
    protected final void init( String name, EntityContainer parent ) {
        this.name=name;
        assert Checks.check(parent!=null);
        this.binding=parent;
        this.binding.register(getRuntimeContext().getChildType(),this );
    }
    
    public EntityContainer getBinding() {
        return binding;
    }
    
    protected NamedEntity() {
    }

    public com.drarovan.ramona.core.Binding asBinding() {
        return getRuntimeObject();
    }
    
    public AvailIdSet getAvailIdSet() {
        return getRuntimeContext();
    }
    
    public Object clone() {
        return getRuntimeObject();
    }
        
    /**
     * Stays empty until init sets it.
     */
    protected String name = "";
    protected EntityContainer binding;

}
