package unnamed;

public class DeviceHost2
{
}
