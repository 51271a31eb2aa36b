package unnamed;

public interface EventPayload
{
   Object getValue();
}
