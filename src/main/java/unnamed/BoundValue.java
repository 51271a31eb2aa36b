/*
 * An interface with no members, usable only as a type name.
 */
package unnamed;

public interface BoundValue
{
}
