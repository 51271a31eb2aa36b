/*
 * Empty interface that only adds this type name to BaseListenerMarker.
 */
package unnamed;

public interface ListenerMarker extends BaseListenerMarker {
}
