/*
 * Has no members, so classes can implement it only to be usable as this type.
 */
package unnamed;

public interface JSInterface
{
}
