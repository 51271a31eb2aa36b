/*
 * Declares no members; SecondaryRef extends it without adding any.
 */
package unnamed;

public interface SecondaryModel
{
}
