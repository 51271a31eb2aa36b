package unnamed;

public interface ChainContext
{
   Object insertDevice(String p0, Object p1, ActionInfo p2);
}
