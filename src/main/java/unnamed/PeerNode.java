package unnamed;

public interface PeerNode
{
}
