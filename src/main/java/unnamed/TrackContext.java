package unnamed;

public interface TrackContext
{
}
