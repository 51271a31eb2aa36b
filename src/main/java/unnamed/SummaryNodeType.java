/*
 * A ChildTypeInfo named summary_node whose package-private constructor passes 0 to the superclass.
 */
package unnamed;

public final class SummaryNodeType extends ChildTypeInfo implements SummaryNode
{
   SummaryNodeType()
   {
      super("summary_node", 0);
   }
}
