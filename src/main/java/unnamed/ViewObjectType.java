/*
 * The shared type named view_object with id 0, acting as view base, node, layer, root context and
 * alias type at once; getNode returns the given view unchanged.
 */
package unnamed;

import com.drarovan.ramona.core.Device;

public class ViewObjectType extends ChildTypeInfo implements ViewBaseType, NodeType, LayerType, RootContext, NodeAliasType
{
   public static final ViewObjectType INSTANCE = new ViewObjectType();

   protected ViewObjectType()
   {
      super("view_object", 0);
   }

   public Device getNode(final Device view)
   {
      return view;
   }
}
