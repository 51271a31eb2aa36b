/*
 * A single shared ChildTypeInfo named settings_node with id 0, which implements several kind
 * interfaces; resolve returns the node passed in unchanged.
 */
package unnamed;

import com.drarovan.ramona.core.Device;

public class SettingsNodeKind extends ChildTypeInfo implements SettingsNodeType, RoutingTypeBase, ElementType, SuffixKind, DepthKindRef
{
   public static final SettingsNodeKind INSTANCE = new SettingsNodeKind();

   private SettingsNodeKind()
   {
      super("settings_node", 0);
   }

   /** A settings node is its own owner node. */
   public Device resolve(final Device node)
   {
      return node;
   }
}
