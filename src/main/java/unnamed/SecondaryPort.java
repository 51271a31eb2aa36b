package unnamed;

public interface SecondaryPort extends State, PrimaryPort
{
   void applyEdit(EditContext editContext, int index1, int index2);
   Object getValue();
   void attach(Object value, AbstractChannelNode abstractChannelNode);
   void setValue(Object value);
}
