package unnamed;

public interface PrimaryPort extends Primary
{
   void applyEdit(EditContext editContext, int index1, int index2);
   Object getValue();
   void attach(Object value, AbstractChannelNode abstractChannelNode);
   void setValue(Object value);
}
