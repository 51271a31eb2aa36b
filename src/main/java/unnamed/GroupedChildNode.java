/*
 * Graph node that always lives inside a NodeGroup. Both getParent and getOwnerNode return that
 * group. The node reports itself as a group member, and it checks whether the group's children
 * actually point back at it. Its invariants require a non-null owner before the superclass checks
 * run.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

import java.util.List;

public abstract class GroupedChildNode extends GraphNode
{
	protected GroupedChildNode()
	{
	}
	
	/**
	 * Sets node's position and order in groups children list
	 */
	protected final void applyPosition(double x, double y,
			NodeOrder index)
	{
		super.setPosition(x, y);
		setOrder(index);
	}
	
	@Override
	public boolean isGroupMember()
	{
		return true;
	}
	
	@Override		
	public boolean hasLinkedTarget()
	{
		com.drarovan.ramona.core.Connection out = getConnection();
				
		// Both conditions must hold: there must be an outgoing connection, and its target must
		// have type id 2457.
		return (out != null) && (out.getTarget().getTypeId() == 2457);

	}


	
	@Override
	public boolean isListedInGroup()
	{
		NodeGroup grp = getParentGroup();
		if (grp != null)
		{
			// The scan compares each child's referenced node with this by identity, so it returns
			// true as soon as one child refers here; an empty child list or a missing group
			// returns false.
			for (GroupedChildNode child : (List<GroupedChildNode>) grp.getChildren())
			{
				if (child.getReferencedNode() == this)
				{
					return true;
				}
			}
		}

		return false;
	}
	
	public NodeGroup getParentGroup()
	{
		// Calls super.getParent() because getParent() is overridden to return this method's
		// result, and calling it here would recurse without end.
		return (NodeGroup) super.getParent();
	}

	@Override
	public void checkInvariants()
			throws InvariantFailedException
	{
		assert Asserts.checkInvariant(owner != null);
		super.checkInvariants();
	}
	
	
	@Override
	public ParentNode getOwnerNode()
	{
		return getParentGroup();
	}
	
	@Override
   public TreeNode getParent()
   {
	   return getParentGroup();
   }

}
