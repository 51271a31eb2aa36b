package unnamed;

/**
 * Marker interface with no members; Peer extends it.
 */
public interface PeerBase
{
}
