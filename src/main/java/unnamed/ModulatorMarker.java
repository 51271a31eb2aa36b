/*
 * Marker interface that adds no members beyond ModulatorBaseMarker.
 */
package unnamed;

public interface ModulatorMarker extends ModulatorBaseMarker {
}
