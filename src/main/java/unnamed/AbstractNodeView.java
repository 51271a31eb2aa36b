/*
 * Adapts a node view to the RemoteNodeAccess interface by routing every accessor to one of two
 * sources. The conversions asNodeView, asDevice, asNodeRef, asBinding and clone all return
 * getInstance(), which resolves this object through the shared RemoteNodeInfo.INSTANCE. The type
 * getters getNodeDescriptor, getTypeInfo, getNodeTypeInfo and getIdSet all return that same
 * descriptor.
 */
package unnamed;

public abstract class AbstractNodeView extends NodeView implements RemoteNodeAccess
{

	protected AbstractNodeView()
	{
	}

	protected final void initialize()
	{
	}

	public RemoteNode getInstance()
	{
		// The double cast requires this object to be a RemoteNode; otherwise a ClassCastException
		// is thrown before resolve is reached.
		return (RemoteNode) RemoteNodeInfo.INSTANCE.resolve((com.drarovan.ramona.core.Device) (RemoteNode) this);
	}

	public RemoteNodeInfo getDescriptor()
	{
		return RemoteNodeInfo.INSTANCE;
	}

	@Override
	public NodeDescriptor getNodeDescriptor()
	{
		return this.getDescriptor();
	}

	@Override
	public NodeView asNodeView()
	{
		return this.getInstance();
	}

	@Override
	public ChildTypeInfo getTypeInfo()
	{
		return this.getDescriptor();
	}

	@Override
	public com.drarovan.ramona.core.Device asDevice()
	{
		return this.getInstance();
	}

	@Override
	public NodeTypeInfo getNodeTypeInfo()
	{
		return this.getDescriptor();
	}

	@Override
	public NodeRef asNodeRef()
	{
		return this.getInstance();
	}

	@Override
	public com.drarovan.ramona.core.Binding asBinding()
	{
		return this.getInstance();
	}

	@Override
	public AvailIdSet getIdSet()
	{
		return this.getDescriptor();
	}

	@Override
	public Object clone()
	{
		return this.getInstance();
	}


}
