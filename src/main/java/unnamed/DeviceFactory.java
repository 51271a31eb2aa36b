package unnamed;

public class DeviceFactory
{
}
