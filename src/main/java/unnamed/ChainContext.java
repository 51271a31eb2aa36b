package unnamed;

public interface ChainContext
{
   Object insertDevice(String name, Object value, ActionInfo actionInfo);
}
