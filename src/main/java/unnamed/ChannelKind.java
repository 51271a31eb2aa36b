package unnamed;

public interface ChannelKind
{
}
