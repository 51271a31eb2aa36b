/*
 * Combines the peer, link, target, handle and document interfaces into one type.
 */
package unnamed;

public interface PeerNode extends Peer, PeerLink, PeerTarget, PeerHandle, PeerDocument
{
}
