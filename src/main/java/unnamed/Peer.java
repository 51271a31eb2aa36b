package unnamed;

public class Peer extends DispatcherHandle implements PeerBase
{
}
