/*
 * Declares an interface that adds no members to PresetSource.
 */
package unnamed;

public interface PresetSourceMarker extends PresetSource {
}
