package unnamed;

public interface SecondaryPort extends State
{
   void applyEdit(EditContext editContext, int index1, int index2);
   int getValue();
   void attach(Object value, AbstractChannelNode abstractChannelNode);
   void setValue(int value);
}
