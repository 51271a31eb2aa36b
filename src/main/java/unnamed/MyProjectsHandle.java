/*
 * Marker interface with no members; MyProjectsItem implements it.
 */
package unnamed;

public interface MyProjectsHandle
{
}
