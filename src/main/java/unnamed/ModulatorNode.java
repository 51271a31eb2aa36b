/*
 * Routes every view of a modulator node to one of two shared objects. The as... methods return the
 * handle that the NodeFactory singleton holds for this node, and the get... accessors return the
 * factory itself. The lookup first casts this node to ModulatorNodeHandle, so a subclass must
 * implement that interface or every as... call fails.
 */
package unnamed;

public abstract class ModulatorNode extends NodeBase implements NodeOwner {
    public ModulatorNodeHandle getHandle() {
        // Each call repeats the factory lookup; nothing is cached here.
        return (ModulatorNodeHandle)NodeFactory.INSTANCE.getInstance( (com.drarovan.ramona.core.Device) (ModulatorNodeHandle) this);
    }
    
    public NodeFactory getFactory() {
        return NodeFactory.INSTANCE;
    }

    public NodeLayout getLayout() {
        return getFactory();
    }
    
    public NodeBase asNodeBase() {
        return getHandle();
    }
    
    public ChildTypeInfo getChildTypeInfo() {
        return getFactory();
    }
    
    public com.drarovan.ramona.core.Device asDevice() {
        return getHandle();
    }
    
    protected ModulatorNode() {
    }
    
    /**
     * Final and empty, so subclasses cannot hook initialization at this point.
     */
    protected final void onInit() {
    }
    
    public UpdateHandleNode getUpdateHandleNode() {
        return getFactory();
    }

    public SourceNode asSourceNode() {
        return getHandle();
    }
    
    public SummaryNode getSummaryNode() {
        return getFactory();
    }
    
    public BoundNode asBoundNode() {
        return getHandle();
    }
    
    public SortedFolderResult getSortedFolderResult() {
        return getFactory();
    }
    
    public Parameter asParameter() {
        return getHandle();        
    }
    
    public DetailView getDetailView() {
        return getFactory();
    }
    
    public Channel asChannel() {
        return getHandle();
    }
    
    public ParameterRef getParameterRef() {
        return getFactory();
    }
    
    public Item asItem() {
        return getHandle();
    }
    
    public ParamBinding getParamBinding() {
        return getFactory();
    }
    
    public Mixer asMixer() {
        return getHandle();
    }
    
    public com.drarovan.ramona.core.Binding asBinding() {
        return getHandle();
    }
    
    public AvailIdSet getAvailIdSet() {
        return getFactory();
    }

    /**
     * Returns the shared handle rather than a copy.
     */
    public Object clone() {
        return getHandle();
    }
        
    
}
