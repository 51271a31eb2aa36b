/*
 * Marker interface adding no members of its own to Serializable.
 */
package unnamed;

public interface SerializableSetting extends Serializable {

}
