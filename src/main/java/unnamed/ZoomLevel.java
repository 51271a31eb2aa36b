package unnamed;

public interface ZoomLevel
{
}
