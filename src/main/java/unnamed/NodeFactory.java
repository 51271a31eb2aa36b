/*
 * The shared SortedFolderResult named node_factory with id 0, which also acts as layout, update
 * handle and summary node. getInstance returns the node passed in.
 */
package unnamed;

import com.drarovan.ramona.core.Device;

public final class NodeFactory extends SortedFolderResult implements NodeLayout, UpdateHandleNode, SummaryNode
{
   public static final NodeFactory INSTANCE = new NodeFactory();

   private NodeFactory()
   {
      super("node_factory", 0);
   }

   /** The handle of a node is the node itself. */
   public Device getInstance(final Device node)
   {
      return node;
   }
}
