package unnamed;

public interface ClipContent
{
}
