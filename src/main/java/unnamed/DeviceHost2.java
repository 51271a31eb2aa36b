package unnamed;

public interface DeviceHost2
{
}
