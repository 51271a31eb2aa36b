/*
 * Declares no members; it is a SecondaryModel and adds nothing.
 */
package unnamed;

public interface SecondaryRef extends SecondaryModel
{
}
