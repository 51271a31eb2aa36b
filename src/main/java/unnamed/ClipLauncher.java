package unnamed;

public interface ClipLauncher
{
}
