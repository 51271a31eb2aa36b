package unnamed;

public interface ClipSlideSelection
{
}
