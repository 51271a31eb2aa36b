package unnamed;

public interface SecondaryPort extends State, PrimaryPort
{
   void applyEdit(EditContext p0, int p1, int p2);
   Object getValue();
   void attach(Object p0, AbstractChannelNode p1);
   void setValue(Object p0);
}
