/*
 * A marker type with no members, used only as a type to refer to.
 */
package unnamed;

public interface ExtraBinding
{
}
