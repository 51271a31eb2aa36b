/*
 * Marker interface adding no members of its own to Observable.
 */
package unnamed;

public interface ObservableSetting extends Observable {

}
