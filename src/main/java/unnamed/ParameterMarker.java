/*
 * Empty interface that only adds this type name to BaseMarker.
 */
package unnamed;

public interface ParameterMarker extends BaseMarker {
}
