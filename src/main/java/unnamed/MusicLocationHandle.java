/*
 * Marker interface with no members; MusicLocationItem implements it.
 */
package unnamed;

public interface MusicLocationHandle
{
}
