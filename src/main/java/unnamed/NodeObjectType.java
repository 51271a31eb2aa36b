/*
 * A singleton type descriptor named "node_object" with id 0, whose cast hands the given device
 * back unchanged without any check.
 */
package unnamed;

import com.drarovan.ramona.core.Device;

public class NodeObjectType extends SortedFolderResult implements ParameterRef, ParamBinding, ObjectType
{
   public static final NodeObjectType INSTANCE = new NodeObjectType();

   protected NodeObjectType()
   {
      super("node_object", 0);
   }

   public Device cast(final Device node)
   {
      return node;
   }
}
