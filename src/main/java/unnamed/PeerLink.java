package unnamed;

/**
 * Marker interface with no members; PeerNode is the type that extends it.
 */
public interface PeerLink
{
}
