/*
 * Adds no members to Marker; it only gives implementers a distinct type.
 */
package unnamed;

public interface ClipMarker extends Marker {
}
