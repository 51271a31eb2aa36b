/*
 * Marker interface with no members; MyLibraryItem implements it.
 */
package unnamed;

public interface MyLibraryHandle
{
}
