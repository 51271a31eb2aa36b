package unnamed;

public interface LanePort extends Lane
{
   void applyEdit(EditContext p0, int p1, int p2);
   void attach(Object p0, AbstractChannelNode p1);
}
