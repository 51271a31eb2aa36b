package unnamed;

public interface LanePort extends Lane
{
   void applyEdit(EditContext editContext, int index1, int index2);
   void attach(Object value, AbstractChannelNode abstractChannelNode);
}
