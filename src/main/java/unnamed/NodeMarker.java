package unnamed;

/**
 * Declares no members beyond those inherited from NodeInterface.
 */
public interface NodeMarker extends NodeInterface {
    // this interface is just a marker.
}
