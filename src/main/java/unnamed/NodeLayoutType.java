/*
 * A type descriptor named "node_layout" with id 0; only code in this package can construct it.
 */
package unnamed;

public final class NodeLayoutType extends ChildTypeInfo implements NodeLayout
{
   NodeLayoutType()
   {
      super("node_layout", 0);
   }
}
