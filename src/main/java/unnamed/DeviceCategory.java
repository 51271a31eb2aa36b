package unnamed;

public enum DeviceCategory
{
}
