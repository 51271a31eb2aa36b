package unnamed;

public interface DeviceLike
{
}
