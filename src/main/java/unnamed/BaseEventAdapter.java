/*
 * Adapter base in which every accessor defers to one of two hooks: type-side getters return
 * requireImplementation(), while node-side getters and clone return the abstract createContext().
 * Because requireImplementation throws IllegalStateException by default, a subclass has to
 * override it before any type-side getter can succeed. Both hooks' return types must be assignable
 * to every getter that uses them.
 */
package unnamed;

public abstract class BaseEventAdapter
    extends ObjectNode
    implements TypedNode
{
    protected BaseEventAdapter()
    {
    }


    protected final void resetState()
    {
    }


    public abstract ConcreteNode createContext();


    public HardwareAudioDestination requireImplementation()
    {
        // Default for the type-side hook: it fails at once instead of returning null.
        throw new IllegalStateException();
    }


    @Override
    public NodeType getNodeType()
    {
        return requireImplementation();
    }


    @Override
    public ObjectNode getObjectNode()
    {
        return createContext();
    }


    @Override
    public ChildTypeInfo getChildTypeInfo()
    {
        return requireImplementation();
    }


    @Override
    public com.drarovan.ramona.core.Device getDevice()
    {
        return createContext();
    }


    @Override
    public TypeHandle getTypeHandle()
    {
        return requireImplementation();
    }


    @Override
    public NodeHandle getNodeHandle()
    {
        return createContext();
    }


    @Override
    public TypeReference getTypeReference()
    {
        return requireImplementation();
    }


    @Override
    public NodeReference getNodeReference()
    {
        return createContext();
    }


    @Override
    public GlobalContext getGlobalContext()
    {
        return requireImplementation();
    }


    @Override
    public NodeAlias getNodeAlias()
    {
        return createContext();
    }


    @Override
    public com.drarovan.ramona.core.Binding getBinding()
    {
        return createContext();
    }


    @Override
    public AvailIdSet getAvailIdSet()
    {
        return requireImplementation();
    }


    @Override
    public Object clone()
    {
        // Returns whatever createContext() yields instead of copying this adapter's state.
        return createContext();
    }
}
