package unnamed;

public interface ModulatorItem
{
   ItemOrder getOrder();
}
