/*
 * An empty interface, implemented by Track, that declares no methods.
 */
package unnamed;

public interface TrackBase
{
}
