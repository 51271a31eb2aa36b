/*
 * An event that holds no fields; both constructors leave it empty.
 */
package unnamed;

public class NodeEvent
{
   public NodeEvent()
   {
   }
   public NodeEvent(AbstractChannelNode abstractChannelNode)
   {
   }
}
