package unnamed;

public interface TertiaryPort extends Channel
{
   void applyEdit(EditContext editContext, int index1, int index2);
   boolean isOn();
   void attach(Object value, AbstractChannelNode abstractChannelNode);
   void setOn(boolean value);
}
