package unnamed;

public interface TertiaryPort extends Channel, PrimaryPort
{
   void applyEdit(EditContext editContext, int index1, int index2);
   Object isOn();
   void attach(Object value, AbstractChannelNode abstractChannelNode);
   void setOn(Object value);
}
