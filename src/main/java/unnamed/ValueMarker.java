/*
 * Empty interface that only adds this type name to BaseValueMarker.
 */
package unnamed;

public interface ValueMarker extends BaseValueMarker {
}
