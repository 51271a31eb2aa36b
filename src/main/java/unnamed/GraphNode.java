/*
 * An abstract tree node storing a position, an order, an output connection and a referenced node,
 * each written and read back as given. Group membership, linked target and owner node have fixed
 * defaults here (false, false, null) for subclasses to override, and checkInvariants does nothing.
 * The owner is a protected field with no getter, so only subclasses and the package read it.
 */
package unnamed;

import com.drarovan.ramona.core.Connection;
import com.drarovan.ramona.core.InvariantFailedException;

/**
 * A node of a device graph: its position, its order, its output connection and the node it
 * refers to.
 */
public abstract class GraphNode extends TreeNode
{
   protected Object owner;
   private double mX;
   private double mY;
   private NodeOrder mOrder;
   private Connection mConnection;
   private GraphNode mReferencedNode;

   protected GraphNode()
   {
   }

   public void setOwner(final Object owner)
   {
      this.owner = owner;
   }

   public void setPosition(final double x, final double y)
   {
      mX = x;
      mY = y;
   }

   public double getX()
   {
      return mX;
   }

   public double getY()
   {
      return mY;
   }

   public void setOrder(final NodeOrder order)
   {
      mOrder = order;
   }

   public NodeOrder getOrder()
   {
      return mOrder;
   }

   public boolean isGroupMember()
   {
      return false;
   }

   public Connection getConnection()
   {
      return mConnection;
   }

   public void setConnection(final Connection connection)
   {
      mConnection = connection;
   }

   public boolean hasLinkedTarget()
   {
      return false;
   }

   public GraphNode getReferencedNode()
   {
      return mReferencedNode;
   }

   public void setReferencedNode(final GraphNode node)
   {
      mReferencedNode = node;
   }

   public boolean isListedInGroup()
   {
      return false;
   }

   public void checkInvariants() throws InvariantFailedException
   {
   }

   public ParentNode getOwnerNode()
   {
      return null;
   }

   @Override
   public TreeNode getParent()
   {
      // Narrows the inherited parent to TreeNode; a parent of any other type throws
      // ClassCastException here.
      return (TreeNode) super.getParent();
   }
}
