package unnamed;

public interface EventPayload
{
   Source getSource();

   Object getValue();
}
