/*
 * Marker interface adding no members of its own to Resettable.
 */
package unnamed;

public interface ResettableSetting extends Resettable {

}
