package unnamed;

public interface DeviceFactory
{
}
