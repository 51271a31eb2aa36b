/*
 * Holds one shared SummaryNodeType, created when the interface is initialised.
 */
package unnamed;

public interface SummaryNode
{
   SummaryNodeType INSTANCE = new SummaryNodeType();
}
