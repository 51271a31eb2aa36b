/*
 * Adds no members of its own to EventPropertyMarker.
 */
package unnamed;

public interface CollaborationMarker extends EventPropertyMarker {
}
