package unnamed;

public interface TertiaryPort extends Channel, PrimaryPort
{
   void applyEdit(EditContext p0, int p1, int p2);
   Object isOn();
   void attach(Object p0, AbstractChannelNode p1);
   void setOn(Object p0);
}
