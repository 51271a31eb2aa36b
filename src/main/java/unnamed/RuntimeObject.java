/*
 * NamedEntity subclass that adds no members of its own.
 */
package unnamed;

public class RuntimeObject extends NamedEntity
{
}
