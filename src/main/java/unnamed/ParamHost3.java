/*
 * Marker interface with no members; ParamEventIds implements it and ParamObservable.getHost
 * returns it.
 */
package unnamed;

public interface ParamHost3
{
}
